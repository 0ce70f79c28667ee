/*
 * Wraps the common dialog layout: a RecyclerView, an EditText and two TextViews under a
 * RelativeLayout root. inflate creates the view tree and then calls bind. bind resolves the four
 * children in a fixed order: dialog_recyclerList, etSearch, txtCancel, txtTitle. The first absent
 * id stops the search and is reported in a NullPointerException. Nothing here sets an adapter or
 * listeners; callers wire those through the public fields after binding.
 */
package com.obmelin.imobility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmelin.imobility.R;

public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogRecyclerList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtTitle;

  private CommonDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogRecyclerList, @NonNull EditText etSearch,
      @NonNull TextView txtCancel, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.dialogRecyclerList = dialogRecyclerList;
    this.etSearch = etSearch;
    this.txtCancel = txtCancel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container-specific layout params are created and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; the value left in
    // id decides which resource name the message shows.
    missingId: {
      id = R.id.dialog_recyclerList;
      RecyclerView dialogRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecyclerList == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // throws ClassCastException only once all four ids are present.
      return new CommonDialogBinding((RelativeLayout) rootView, dialogRecyclerList, etSearch,
          txtCancel, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
