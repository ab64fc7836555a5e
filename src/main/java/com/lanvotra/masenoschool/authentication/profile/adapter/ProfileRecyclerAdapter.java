/*
 * Lists Profile records as cards showing a photo, names, work category, country, city and a date,
 * and opens ProfileDetailActivity with the tapped record's fields. The adapter keeps a context and
 * the current list. onCreateViewHolder inflates list_item_profile into a ViewHolder, whose
 * constructor binds the views and installs the tap listener, and onBindViewHolder fills the views
 * for a position. setFilter swaps in a copy of a new list and redraws, and taps read the list at
 * tap time. A tap sends thirteen fields, more than the six the card shows.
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
import com.lanvotra.masenoschool.authentication.profile.ProfileDetailActivity;
import com.lanvotra.masenoschool.authentication.profile.model.Profile;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProfileRecyclerAdapter extends RecyclerView.Adapter<ProfileRecyclerAdapter.ViewHolder> {

    /**
     * Context used to build and start the detail Intent; each ViewHolder constructor reassigns it
     * with the value onCreateViewHolder passes, which is this same field.
     */
    private Context context;
    /**
     * Rows in display order, so position n is index n. It starts as the caller's own list object
     * until setFilter replaces it with a copy.
     */
    private List<Profile> profileList;

    public ProfileRecyclerAdapter(Context context, List<Profile> profileList) {
        this.context = context;
        this.profileList = profileList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent still
        // supplies layout params for the row's root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_profile,parent,false);
        return new ViewHolder(view,context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Log.d throws on a null message, so each field is logged through String.valueOf; a
        // missing field shows as an empty view.
        Profile profile = profileList.get(position);

        String pLogo = profile.getLogo();
        Log.d("DEBUG PROFILE LOGO URL", String.valueOf(pLogo));
        // Glide loads the logo URL asynchronously into the recycled ImageView, and the new request
        // replaces any earlier one on that view.
        Glide.with(holder.image.getContext()).load(pLogo).into(holder.image);

        String pFirstname = profile.getFirstname();
        Log.d("DEBUG FIRST NAME", String.valueOf(pFirstname));
        holder.firstname.setText(pFirstname);

        String pLastname = profile.getLastname();
        Log.d("DEBUG LAST NAME", String.valueOf(pLastname));
        holder.lastname.setText(pLastname);

        String pWorkCate = profile.getCategory();
        Log.d("DEBUG CATEGORY", String.valueOf(pWorkCate));
        holder.category.setText(pWorkCate);

        String pCountry = profile.getCountry();
        Log.d("DEBUG COUNTRY", String.valueOf(pCountry));
        holder.country.setText(pCountry);

        String pCity = profile.getCity();
        Log.d("DEBUG CITY", String.valueOf(pCity));
        holder.city.setText(pCity);

        DateFormat dateFormat = DateFormat.getDateInstance();
        // The timestamp string is parsed as decimal milliseconds since the epoch; null or
        // non-numeric text makes Long.valueOf throw NumberFormatException during the bind.
        Long timestamp = Long.valueOf(profile.getTimestamp());
        // getTime returns the same milliseconds, and DateFormat.format accepts that Number, so
        // "3600000" formats as one hour past the epoch in the device's locale and time zone.
        String formatedDate = dateFormat.format(new Date(timestamp).getTime());
        Log.d("DEBUG DATE", formatedDate);
        holder.timestamp.setText(formatedDate);
    }

    @Override
    public int getItemCount() {
        // Counts whichever list is current, so after setFilter it reports the size of the new
        // list.
        return profileList.size();
    }

    /**
     * Copies the given elements into a new ArrayList, so later edits to the passed list are not
     * seen; a null argument throws at addAll.
     */
    public void setFilter(List<Profile> profiles){
        profileList = new ArrayList<>();
        profileList.addAll(profiles);
        // No finer change is reported, so every visible row is rebound.
        notifyDataSetChanged();
    }

    /**
     * Non-static so its tap listener can read the adapter's current list and context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.profile_image) ImageView image;
        @BindView(R.id.profile_first_name) TextView firstname;
        @BindView(R.id.profile_last_name) TextView lastname;
        @BindView(R.id.profile_work_category) TextView category;
        @BindView(R.id.profile_country) TextView country;
        @BindView(R.id.profile_city) TextView city;
        @BindView(R.id.profile_date) TextView timestamp;
        @BindView(R.id.cview_profile) CardView cview;
        String userid;


        public ViewHolder(View view, final Context context) {
            super(view);
            // onCreateViewHolder passes the adapter's own context field, so this assignment leaves
            // the value unchanged.
            ProfileRecyclerAdapter.this.context = context;
            // Must run before setRadius, which uses the cview field that this call fills.
            ButterKnife.bind(this, view);
            // CardView takes this radius in pixels, not dp.
            cview.setRadius(30);
            userid = null;

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap during a pending update has no position yet and is ignored.
                    int position = getAdapterPosition();
                    // NO_POSITION is -1, so returning here also keeps profileList.get from
                    // throwing.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Reads profileList when the tap happens, so after setFilter the position
                    // indexes the new list.
                    final Profile profile = profileList.get(position);

                    final String pImage = profile.getLogo();
                    Log.d("DEBUG PROFILE LOGO", String.valueOf(pImage));
                    final String pFirstName = profile.getFirstname();
                    Log.d("DEBUG PROFILE FIRSTNAME", String.valueOf(pFirstName));
                    final String pLastName = profile.getLastname();
                    Log.d("DEBUG PROFILE LASTNAME", String.valueOf(pLastName));
                    final String pWorkCate = profile.getCategory();
                    Log.d("DEBUG PROFILE CATEGORY", String.valueOf(pWorkCate));
                    final String pCity = profile.getCity();
                    Log.d("DEBUG PROFILE CITY", String.valueOf(pCity));
                    final String pCountry = profile.getCountry();
                    Log.d("DEBUG PROFILE COUNTRY", String.valueOf(pCountry));
                    // Dormitory, stream, email, phone and the two year fields are not shown on the
                    // card; they are read here only to pass on to the detail screen.
                    final String pDormitory = profile.getDormitory();
                    Log.d("DEBUG PROFILE DOMITORY", String.valueOf(pDormitory));
                    final String pEmail = profile.getEmail();
                    Log.d("DEBUG PROFILE EMAIL", String.valueOf(pEmail));
                    final String pPhone = profile.getPhone();
                    Log.d("DEBUG PROFILE PHONE", String.valueOf(pPhone));
                    final String pStream = profile.getStream();
                    Log.d("DEBUG PROFILE STREAM", String.valueOf(pStream));
                    final String pTimestamp = profile.getTimestamp();
                    Log.d("DEBUG PROFILE TSTAMP", String.valueOf(pTimestamp));
                    final String pYearJoined = profile.getYearjoined();
                    Log.d("DEBUG PROFILE YR JOINED", String.valueOf(pYearJoined));
                    final String pYearGraduated = profile.getYeargraduated();
                    Log.d("DEBUG PROFILE YR GRAD", String.valueOf(pYearGraduated));

                    // Each of the thirteen fields goes into its own String extra under a fixed
                    // key; a null field is sent as a null extra, and the timestamp is sent raw
                    // rather than formatted.
                    Intent intent = new Intent(ProfileRecyclerAdapter.this.context, ProfileDetailActivity.class);
                    //sending data to new activity
                    intent.putExtra("EXTRA_PROFILE_LOGO", pImage);
                    intent.putExtra("EXTRA_PROFILE_FIRSTNAME", pFirstName);
                    intent.putExtra("EXTRA_PROFILE_LASTNAME", pLastName);
                    intent.putExtra("EXTRA_PROFILE_WORK_CATEGORY", pWorkCate);
                    intent.putExtra("EXTRA_PROFILE_CITY", pCity);
                    intent.putExtra("EXTRA_PROFILE_COUNTRY", pCountry);
                    intent.putExtra("EXTRA_PROFILE_DORMITORY", pDormitory);
                    intent.putExtra("EXTRA_PROFILE_EMAIL", pEmail);
                    intent.putExtra("EXTRA_PROFILE_PHONE", pPhone);
                    intent.putExtra("EXTRA_PROFILE_STREAM", pStream);
                    intent.putExtra("EXTRA_PROFILE_TIMESTAMP",pTimestamp);
                    intent.putExtra("EXTRA_PROFILE_YEAR_JOINED", pYearJoined);
                    intent.putExtra("EXTRA_PROFILE_YEAR_GRADUATED", pYearGraduated);


                    // Starts the activity from the context passed to this constructor, the same
                    // context the Intent was built with.
                    context.startActivity(intent);
                }
            });

        }
    }
}
