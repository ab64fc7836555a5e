package com.lanvotra.masenoschool.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

/**
 * Shows the academics rows read from the bundled asset "academics2017.json" in a vertical
 * RecyclerView, as FragmentAcademics2018 does for 2018.
 */
public class FragmentAcademics2017 extends Fragment {

    private AcademicsRecyclerAdapter adapter;
    private List<Academics> academicsList;

    public FragmentAcademics2017() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_academics_2017, container, false);

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view_academics_2017);
        academicsList = new ArrayList<>();
        adapter = new AcademicsRecyclerAdapter(getContext(), academicsList);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        getAcademics();

        return rootView;
    }

    /**
     * Returns the whole asset decoded as UTF-8, or null if opening or reading fails.
     */
    public String readJSONFromAsset() {
        try {
            InputStream inputStream = getContext().getAssets().open("academics2017.json");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces the list contents with one Academics entry per element of "academicsFeed".
     */
    public void getAcademics() {
        academicsList.clear();
        try {
            JSONArray m_jArry = new JSONObject(readJSONFromAsset()).getJSONArray("academicsFeed");
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);

                Academics academics = new Academics();
                academics.setCode(jo_inside.getString("code"));
                academics.setSubject(jo_inside.getString("subject"));
                academics.setGradeA(jo_inside.getString("gradeA"));
                academics.setGradeAminus(jo_inside.getString("gradeAminus"));
                academics.setGradeBplus(jo_inside.getString("gradeBplus"));
                academics.setGradeB(jo_inside.getString("gradeB"));
                academics.setGradeBminus(jo_inside.getString("gradeBminus"));
                academics.setGradeCplus(jo_inside.getString("gradeCplus"));
                academics.setGradeC(jo_inside.getString("gradeC"));
                academics.setGradeCminus(jo_inside.getString("gradeCminus"));
                academics.setGradeDplus(jo_inside.getString("gradeDplus"));
                academics.setGradeD(jo_inside.getString("gradeD"));
                academics.setGradeDminus(jo_inside.getString("gradeDminus"));
                academics.setGradeE(jo_inside.getString("gradeE"));
                academics.setGradeX(jo_inside.getString("gradeX"));
                academics.setGradeY(jo_inside.getString("gradeY"));
                academics.setEntered(jo_inside.getString("entered"));
                academics.setMean(jo_inside.getString("mean"));

                academicsList.add(academics);
            }
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
