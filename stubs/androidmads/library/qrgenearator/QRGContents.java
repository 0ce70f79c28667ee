// Stands in for com.github.androidmads:QRGenerator (not served here): the content type names.
package androidmads.library.qrgenearator;

public class QRGContents {

    public static final class Type {
        public static final String TEXT = "TEXT_TYPE";
    }
}
