package com.selvarix.easyvlsmcalculator.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvarix.easyvlsmcalculator.AdSetupConfig;
import com.selvarix.easyvlsmcalculator.R;
import com.selvarix.easyvlsmcalculator.adapter.HistoryAdapter;
import com.selvarix.easyvlsmcalculator.database.HistoryEntry;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class FragmentHistory extends Fragment {

    private RecyclerView rvHistory;
    private ImageView imgWarning;

    // variable for adapter, linear layout manager and history list
    private HistoryAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set through setmHistoryList before the view is created. The list is read only in
     * onCreateView, so a later call changes nothing on screen until the view is rebuilt.
     */
    private List<HistoryEntry> mHistoryList;

    //method for set the history list
    public void setmHistoryList(List<HistoryEntry> mHistoryList){
        this.mHistoryList = mHistoryList;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        // initialize the view from layout
        View v = layoutInflater.inflate(R.layout.fragment_history, viewGroup, false);
        rvHistory = v.findViewById(R.id.rv_history);
        imgWarning = v.findViewById(R.id.img_warning);

        // With no list set, the recycler view gets no adapter or layout manager, and the warning
        // image keeps its visibility from the layout.
        if (mHistoryList != null) {
            // The warning image is shown in place of an empty history.
            if (mHistoryList.isEmpty()) {
                imgWarning.setVisibility(View.VISIBLE);
            } else {
                imgWarning.setVisibility(View.GONE);
            }

            // initialize layout manager
            linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            //initialize recycler view adapter with calculation history
            mAdapter = new HistoryAdapter(getContext(), mHistoryList);
            // attach the adapter and layout manager to the recycler view
            rvHistory.setLayoutManager(linearLayoutManager);
            rvHistory.setAdapter(mAdapter);
        }

        // Show the admob banner ad
        AdView adView = v.findViewById(R.id.adView);
        // The ads load whether or not a history list was set.
        AdSetupConfig.displayBannerAd(adView);

        // Load the admob interstitial
        AdSetupConfig.loadInterstitialAd(getContext());

        return v;
    }
}
