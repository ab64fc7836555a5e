/*
 * Fills a vertical list with academic result rows parsed from a bundled JSON asset. onCreateView
 * inflates the layout, creates an empty list and an adapter built on it, sets up the RecyclerView
 * with a linear layout manager, and then calls getAcademics. getAcademics gets the asset text from
 * readJSONFromAsset, turns each element of the "academicsFeed" array into an Academics object,
 * appends it to that same list and notifies the adapter once. The list and adapter exist only
 * after onCreateView, so getAcademics must not run before it. A subclass can override assetName to
 * send another file through the same parsing.
 */
package com.lanvotra.masenoschool.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvotra.masenoschool.R;
import com.lanvotra.masenoschool.features.academics.adapter.AcademicsRecyclerAdapter;
import com.lanvotra.masenoschool.features.academics.model.Academics;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentAcademics2018 extends Fragment {

    private RecyclerView recyclerView;
    private AcademicsRecyclerAdapter adapter;
    /**
     * Created in onCreateView and passed to the adapter; getAcademics clears and refills this same
     * instance rather than assigning a new list.
     */
    private List<Academics> academicsList;

    public FragmentAcademics2018() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_academics_2018, container, false);

        recyclerView = rootView.findViewById(R.id.recycler_view_academics_2018);
        academicsList = new ArrayList<>();
        adapter = new AcademicsRecyclerAdapter(getContext(), academicsList);
        // The list is still empty here, so this notification shows no rows; they appear only after
        // getAcademics adds them.
        adapter.notifyDataSetChanged();

        // Tells RecyclerView that changes to the adapter's contents do not change the
        // RecyclerView's own size, so it need not re-measure itself on each update.
        recyclerView.setHasFixedSize(true); // Helps improve performance
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        // Reads and parses the whole asset synchronously on the calling thread before the view is
        // returned, so the rows are already in the list when the view first lays out.
        getAcademics();

        return rootView;
    }

    /**
     * Converts density-independent pixels to whole pixels using the current display metrics,
     * rounding to the nearest integer. At density 2.0, dpToPx(8) gives 16; at density 1.5,
     * dpToPx(5) gives 7.5, which rounds to 8.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * The bundled asset that the rows are read from.
     */
    protected String assetName() {
        return "academics2018.json";
    }

    /**
     * Returns the asset's full text decoded as UTF-8, or null if opening or reading throws
     * IOException. The buffer is sized from available() and filled by a single read call.
     */
    public String readJSONFromAsset() {
        String json = null;
        try {
            InputStream inputStream = getContext().getAssets().open(assetName());
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, "UTF-8");
        } catch(IOException ex) {
            ex.printStackTrace();
            return null;
        }

        return json;
    }

    public void getAcademics() {
        // Clearing first makes a repeated call replace the rows instead of appending duplicates.
        academicsList.clear();
        try {
            JSONObject obj = new JSONObject(readJSONFromAsset());
            // The root must be a JSON object that holds an "academicsFeed" array, for example
            // {"academicsFeed":[{"code":...,"subject":...}]}. A missing or non-array key throws
            // JSONException.
            JSONArray m_jArry = obj.getJSONArray("academicsFeed");
            for (int i = 0; i < m_jArry.length(); i++) {
                // Each element must carry all eighteen keys read below. getString throws
                // JSONException on a missing key and turns a number into text, so a mean stored as
                // 7.5 arrives as "7.5".
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                Log.d("DEBUG ACADEMICS OBJ", String.valueOf(jo_inside));

                String Code = jo_inside.getString("code");
                Log.d("DEBUG ACADEMICS CODE", String.valueOf(Code));

                String Subject = jo_inside.getString("subject");
                Log.d("DEBUG ACADEMICS SUBJ", String.valueOf(Subject));

                String GradeA = jo_inside.getString("gradeA");
                Log.d("DEBUG ACADEMICS GRADEA", String.valueOf(GradeA));

                String GradeAMinus = jo_inside.getString("gradeAminus");
                Log.d("DEBUG ACADEMICS GRADEA-", String.valueOf(GradeAMinus));

                String GradeBPlus = jo_inside.getString("gradeBplus");
                Log.d("DEBUG ACADEMICS GRADEB+", String.valueOf(GradeBPlus));

                String GradeB = jo_inside.getString("gradeB");
                Log.d("DEBUG ACADEMICS GRADEB", String.valueOf(GradeB));

                String GradeBMinus = jo_inside.getString("gradeBminus");
                Log.d("DEBUG ACADEMICS GRADEB-", String.valueOf(GradeBMinus));

                String GradeCPlus = jo_inside.getString("gradeCplus");
                Log.d("DEBUG ACADEMICS GRADEC+", String.valueOf(GradeCPlus));

                String GradeC = jo_inside.getString("gradeC");
                Log.d("DEBUG ACADEMICS GRADEC", String.valueOf(GradeC));

                String GradeCMinus = jo_inside.getString("gradeCminus");
                Log.d("DEBUG ACADEMICS GRADEC-", String.valueOf(GradeCMinus));

                String GradeDPlus = jo_inside.getString("gradeDplus");
                Log.d("DEBUG ACADEMICS GRADED+", String.valueOf(GradeDPlus));

                String GradeD = jo_inside.getString("gradeD");
                Log.d("DEBUG ACADEMICS GRADED", String.valueOf(GradeD));

                String GradeDMinus = jo_inside.getString("gradeDminus");
                Log.d("DEBUG ACADEMICS GRADED-", String.valueOf(GradeDMinus));

                String GradeE = jo_inside.getString("gradeE");
                Log.d("DEBUG ACADEMICS GRADEE", String.valueOf(GradeE));

                String GradeX = jo_inside.getString("gradeX");
                Log.d("DEBUG ACADEMICS GRADEX", String.valueOf(GradeX));

                String GradeY = jo_inside.getString("gradeY");
                Log.d("DEBUG ACADEMICS GRADEY", String.valueOf(GradeY));

                String Entered = jo_inside.getString("entered");
                Log.d("DEBUG ACADEMICS ENTERED", String.valueOf(Entered));

                String Mean = jo_inside.getString("mean");
                Log.d("DEBUG ACADEMICS MEAN", String.valueOf(Mean));

                // Every parsed value is copied unchanged into the model; nothing is validated or
                // converted.
                Academics academics = new Academics();
                academics.setCode(Code);
                academics.setSubject(Subject);
                academics.setGradeA(GradeA);
                academics.setGradeAminus(GradeAMinus);
                academics.setGradeBplus(GradeBPlus);
                academics.setGradeB(GradeB);
                academics.setGradeBminus(GradeBMinus);
                academics.setGradeCplus(GradeCPlus);
                academics.setGradeC(GradeC);
                academics.setGradeCminus(GradeCMinus);
                academics.setGradeDplus(GradeDPlus);
                academics.setGradeD(GradeD);
                academics.setGradeDminus(GradeDMinus);
                academics.setGradeE(GradeE);
                academics.setGradeX(GradeX);
                academics.setGradeY(GradeY);
                academics.setEntered(Entered);
                academics.setMean(Mean);

                academicsList.add(academics);
            }
            // Called once after the loop, so the adapter refreshes a single time for the whole
            // batch.
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            // A parse failure is only printed. Rows added before the failing element stay in the
            // list, and the adapter is not notified of them.
            e.printStackTrace();
        }
    }

}
