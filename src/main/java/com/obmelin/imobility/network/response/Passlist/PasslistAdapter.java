/*
 * RecyclerView adapter that draws each pass fare Result as a card and turns a tap into a purchase
 * flow. onBindViewHolder converts every field to a string, fills the four text views and attaches
 * a click listener that captures those strings. On tap, a card whose status is exactly "true"
 * first stamps today's date into selectedPSD through getCurrentTime. It then opens
 * Student_Doc_Activity for passenger types containing "Student", or SelectPaymentMethodActivity
 * for all others, passing the fare fields as string extras. Any other status only shows a toast.
 */
package com.obmelin.imobility.network.response.Passlist;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.ui.activity.SelectPaymentMethodActivity;
import com.obmelin.imobility.ui.activity.Student_Doc_Activity;
import com.obmelin.imobility.utils.Preferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class PasslistAdapter extends RecyclerView.Adapter<PasslistAdapter.ViewHolder> {
    Context context;

    Dialog dialog;
    /**
     * The constructor replaces this list with the caller's list reference, so getItemCount and
     * binding read whatever the caller's list holds.
     */
    ArrayList<Result> arrayList = new ArrayList<>();
    /**
     * selectedPSD is one field shared by all rows; it is overwritten by getCurrentTime on every
     * tap on an available card.
     */
    String key_salespurchase,record,selectedPSD;


    public PasslistAdapter(ArrayList<Result> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public PasslistAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.passlist_data, parent, false);
        return new ViewHolder(view);
    }






    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // Each of the three name lists must hold at least one element, because only index 0 is
        // read; an empty or null list throws here during binding.
        Result result = arrayList.get(position);

        // Concatenating with "" turns a null Integer into the text "null" instead of throwing, and
        // a Double fare such as 150 becomes "150.0".
        String PassFareId=""+result.getPassFareId();
        String PassTypeId=""+result.getPassTypeId();
        String PassTypeName=""+result.getPassTypeName().get(0);
        String PassCategoryId=""+result.getPassCategoryId();
        String PassCategoryName=""+result.getPassCategoryName().get(0);
        String PassengerTypeId=""+result.getPassengerTypeId();
        String PassengerTypeName=""+result.getPassengerTypeName().get(0);


        String NoOfDays=""+result.getNoOfDays();
        String NoOfTrips=""+result.getNoOfTrips();
        String Fare=""+result.getFare();
        String status=""+result.getStatus();




        holder.text_card_name.setText(PassCategoryName);
        holder.text_amount.setText("₹"+Fare);
           // A trip count of 0 shows the pass type name; any other value shows the count, so 10
           // gives "10 Trips" and a null count gives "null Trips".
           if(NoOfTrips.equals("0")){

                   String passTypeText = PassTypeName;
                   // Trip-based online cards show only the part after the underscore
                   if(PassTypeName.equals("Online Card_Trip based")) {

                       // Splitting "Online Card_Trip based" on "_" gives ["Online Card", "Trip
                       // based"], so the card shows "Trip based".
                       passTypeText = PassTypeName.split("_")[1];
                   }
               holder.text_pass_Type.setText(passTypeText);
           }
           else {
               holder.text_pass_Type.setText(NoOfTrips+" Trips");

           }


        // "General" passengers get an empty label; every other type gets its name plus a trailing
        // space.
        if(PassengerTypeName.equals("General")) {

            holder.text_PassengerType.setText("");

        }
        else {
            holder.text_PassengerType.setText(PassengerTypeName+" ");

        }



        // The listener reads the local strings captured at bind time, so a tap sends the values of
        // the row as it was last bound.
        holder.relativeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The string form of status is compared, so a null status becomes "null" and is
                // treated as unavailable, the same as "false".
                if(status.equals("true")){
                    // This must run before either intent is built, because both send selectedPSD
                    // as the pass date.
                    getCurrentTime();
                    // contains matches any passenger type name that includes "Student", not only
                    // an exact match.
                    if(PassengerTypeName.contains("Student")){
                        context.startActivity(new Intent(context, Student_Doc_Activity.class).putExtra("passFareId",PassFareId)
                                .putExtra("passTypeId",PassTypeId).putExtra("passTypeName",PassTypeName).putExtra("passCategoryId",PassCategoryId)
                                .putExtra("passCategoryName",PassCategoryName).putExtra("passengerTypeId",PassengerTypeId).putExtra("passengerTypeName",PassengerTypeName)
                                .putExtra("noOfDay",NoOfDays).putExtra("noOfTrip",NoOfTrips).putExtra("fare",Fare)
                                .putExtra("addedDate",selectedPSD));
                    }else {
                        // The stored passenger type is cleared before the payment screen opens.
                        // Its extra keys differ from the student branch (passDuration, passFare,
                        // passdate instead of noOfDay, fare, addedDate), so each target activity
                        // must read its own names.
                        Preferences.save(context, Preferences.Key_Passenger_type, "");
                        context.startActivity(new Intent(context, SelectPaymentMethodActivity.class).putExtra("passFareId",PassFareId)
                                .putExtra("passTypeId",PassTypeId).putExtra("passTypeName",PassTypeName).putExtra("passCategoryId",PassCategoryId)
                                .putExtra("passCategoryName",PassCategoryName).putExtra("passengerTypeId",PassengerTypeId).putExtra("passengerTypeName",PassengerTypeName)
                                .putExtra("passDuration",NoOfDays).putExtra("noOfTrip",NoOfTrips).putExtra("passFare",Fare)
                                .putExtra("passdate",selectedPSD).putExtra("name","").putExtra("mobileno","0")
                                .putExtra("application_type","public_app_pass"));
                    }

                }
                else {
                    Toast.makeText(context, "This card not available currently", Toast.LENGTH_SHORT).show();

                }


            }
        });


    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Caches the four text views and the clickable layout found in the passlist_data row layout,
     * so binding does not search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        public TextView text_card_name,text_amount,text_PassengerType,text_pass_Type;

        public RelativeLayout relativeLayout1;


        public ViewHolder(View itemView) {
            super(itemView);


            text_card_name = itemView.findViewById(R.id.text_card_name);
            text_amount = itemView.findViewById(R.id.text_amount);
            text_PassengerType = itemView.findViewById(R.id.text_PassengerType);
            text_pass_Type = itemView.findViewById(R.id.text_pass_Type);

            relativeLayout1 = itemView.findViewById(R.id.relativeLayout1);

        }

    }
    /**
     * Formats the current moment, in the device's default time zone, as a four-digit year,
     * two-digit month and two-digit day joined by hyphens, and stores the result in selectedPSD
     * for the next intent.
     */
    private void getCurrentTime() {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        selectedPSD = df.format(c.getTime());


    }

}
