/*
 * Lists Parent records as cards showing a photo, names, work category, country, city and a date,
 * and opens ProfileDetailParentActivity with the tapped record's fields. The adapter keeps a
 * context and the current list. onCreateViewHolder inflates list_item_parent into a ViewHolder,
 * whose constructor binds the views and sets the tap listener, and onBindViewHolder fills those
 * views for a position. setFilter swaps in a copy of a new list and redraws, and taps read the
 * list at tap time, so a tap always matches the last list set.
 */
package com.lanvotra.masenoschool.authentication.profile.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanvotra.masenoschool.R;
import com.lanvotra.masenoschool.authentication.profile.ProfileDetailParentActivity;
import com.lanvotra.masenoschool.authentication.profile.model.Parent;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ParentRecyclerAdapter extends RecyclerView.Adapter<ParentRecyclerAdapter.ViewHolder> {

    /**
     * Context used to build and start the detail Intent; each ViewHolder constructor reassigns it
     * with the value onCreateViewHolder passes, which is this same field.
     */
    private Context context;
    /**
     * Rows in display order, so position n is index n. It starts as the caller's own list object
     * until setFilter replaces it with a copy.
     */
    private List<Parent> parentList;

    public ParentRecyclerAdapter(Context context, List<Parent> parentList) {
        this.context = context;
        this.parentList = parentList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent still
        // supplies layout params for the row's root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_parent,parent,false);
        return new ViewHolder(view,context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Log.d throws on a null message, so each field is logged through String.valueOf; a
        // missing field shows as an empty view.
        Parent parent = parentList.get(position);

        String pLogo = parent.getLogo();
        Log.d("DEBUG PARENT LOGO URL", String.valueOf(pLogo));
        // Glide loads the logo URL asynchronously into the recycled ImageView, and the new request
        // replaces any earlier one on that view.
        Glide.with(holder.image.getContext()).load(pLogo).into(holder.image);

        String pFirstname = parent.getFirstname();
        Log.d("DEBUG FIRST NAME", String.valueOf(pFirstname));
        holder.firstname.setText(pFirstname);

        String pLastname = parent.getLastname();
        Log.d("DEBUG LAST NAME", String.valueOf(pLastname));
        holder.lastname.setText(pLastname);

        String pWorkCate = parent.getCategory();
        Log.d("DEBUG CATEGORY", String.valueOf(pWorkCate));
        holder.category.setText(pWorkCate);

        String pCountry = parent.getCountry();
        Log.d("DEBUG COUNTRY", String.valueOf(pCountry));
        holder.country.setText(pCountry);

        String pCity = parent.getCity();
        Log.d("DEBUG CITY", String.valueOf(pCity));
        holder.city.setText(pCity);

        DateFormat dateFormat = DateFormat.getDateInstance();
        // The timestamp string is parsed as decimal milliseconds since the epoch; null or
        // non-numeric text makes Long.valueOf throw NumberFormatException during the bind.
        Long timestamp = Long.valueOf(parent.getTimestamp());
        // getTime returns the same milliseconds, and DateFormat.format accepts that Number, so
        // "86400000" formats as one day past the epoch in the device's locale and time zone.
        String formatedDate = dateFormat.format(new Date(timestamp).getTime());
        Log.d("DEBUG DATE", formatedDate);
        holder.timestamp.setText(formatedDate);
    }

    @Override
    public int getItemCount() {
        // Counts whichever list is current, so after setFilter it reports the size of the new
        // list.
        return parentList.size();
    }

    /**
     * Copies the given elements into a new ArrayList, so later edits to the passed list are not
     * seen; a null argument throws at addAll.
     */
    public void setFilter(List<Parent> parents){
        parentList = new ArrayList<>();
        parentList.addAll(parents);
        // No finer change is reported, so every visible row is rebound.
        notifyDataSetChanged();
    }

    /**
     * Non-static so its tap listener can read the adapter's current list and context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.parent_image) ImageView image;
        @BindView(R.id.parent_first_name) TextView firstname;
        @BindView(R.id.parent_last_name) TextView lastname;
        @BindView(R.id.parent_work_category) TextView category;
        @BindView(R.id.parent_country) TextView country;
        @BindView(R.id.parent_city) TextView city;
        @BindView(R.id.parent_date) TextView timestamp;
        @BindView(R.id.cview_parent) CardView cview;
        String userid;


        public ViewHolder(View view, final Context context) {
            super(view);
            // onCreateViewHolder passes the adapter's own context field, so this assignment leaves
            // the value unchanged.
            ParentRecyclerAdapter.this.context = context;
            // Must run before setRadius, which uses the cview field that this call fills.
            ButterKnife.bind(this, view);
            // CardView takes this radius in pixels, not dp.
            cview.setRadius(30);
            userid = null;

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is NO_POSITION (-1) during a pending layout change, and
                    // such a tap is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Reads parentList when the tap happens, so after setFilter the position
                    // indexes the new list.
                    final Parent parent = parentList.get(position);

                    final String pImage = parent.getLogo();
                    Log.d("DEBUG PARENT LOGO", String.valueOf(pImage));
                    final String pFirstName = parent.getFirstname();
                    Log.d("DEBUG PARENT FIRSTNAME", String.valueOf(pFirstName));
                    final String pLastName = parent.getLastname();
                    Log.d("DEBUG PARENT LASTNAME", String.valueOf(pLastName));
                    final String pWorkCate = parent.getCategory();
                    Log.d("DEBUG PARENT CATEGORY", String.valueOf(pWorkCate));
                    final String pCity = parent.getCity();
                    Log.d("DEBUG PARENT CITY", String.valueOf(pCity));
                    final String pCountry = parent.getCountry();
                    Log.d("DEBUG PARENT COUNTRY", String.valueOf(pCountry));
                    final String pEmail = parent.getEmail();
                    Log.d("DEBUG PARENT EMAIL", String.valueOf(pEmail));
                    final String pPhone = parent.getPhone();
                    Log.d("DEBUG PARENT PHONE", String.valueOf(pPhone));
                    final String pTimestamp = parent.getTimestamp();
                    Log.d("DEBUG PARENT TSTAMP", String.valueOf(pTimestamp));


                    // Each field goes into its own String extra under a fixed key; a null field is
                    // sent as a null extra, and the timestamp is sent raw rather than formatted.
                    Intent intent = new Intent(ParentRecyclerAdapter.this.context, ProfileDetailParentActivity.class);
                    //sending data to new activity
                    intent.putExtra("EXTRA_PARENT_LOGO",pImage);
                    intent.putExtra("EXTRA_PARENT_FIRSTNAME",pFirstName);
                    intent.putExtra("EXTRA_PARENT_LASTNAME",pLastName);
                    intent.putExtra("EXTRA_PARENT_WORK_CATEGORY",pWorkCate);
                    intent.putExtra("EXTRA_PARENT_CITY",pCity);
                    intent.putExtra("EXTRA_PARENT_COUNTRY",pCountry);
                    intent.putExtra("EXTRA_PARENT_EMAIL",pEmail);
                    intent.putExtra("EXTRA_PARENT_PHONE",pPhone);
                    intent.putExtra("EXTRA_PARENT_TIMESTAMP",pTimestamp);

                    // Starts the activity from the context passed to this constructor, the same
                    // context the Intent was built with.
                    context.startActivity(intent);
                }
            });

        }
    }
}
