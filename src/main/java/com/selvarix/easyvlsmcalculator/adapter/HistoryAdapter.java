/*
 * Fills a list of saved calculations, newest first, where each row shows the network with its
 * prefix, the entry time and a nested horizontal list of host counts. The constructor reverses a
 * copy of the entries and uses the context as the click listener. onBindViewHolder turns each
 * entry's stored host string back into a list and gives it to a HistoryHostsAdapter for that row.
 * Tapping a row passes the entry's network, prefix and raw host string to the listener.
 */
package com.selvarix.easyvlsmcalculator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvarix.easyvlsmcalculator.R;
import com.selvarix.easyvlsmcalculator.database.HistoryEntry;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryHolder> {

    private Context mContext;
    private List<HistoryEntry> historyEntryList ;
    HistoryItemClickListener listener;

    private HistoryHostsAdapter hostsAdapter;
    private LinearLayoutManager linearLayoutManager;


    public HistoryAdapter(Context mContext, List<HistoryEntry> historyEntryList) {
        this.mContext = mContext;
        // Reverses a copy, so the caller's list keeps its order for the next adapter.
        this.historyEntryList = new ArrayList<>(historyEntryList);
        Collections.reverse(this.historyEntryList);
        // The context must implement HistoryItemClickListener, or this cast throws
        // ClassCastException when the adapter is built.
        listener = (HistoryItemClickListener) mContext;

    }

    /**
     * Stores the list as given: unlike the constructor, it neither copies nor reverses it, and it
     * does not notify the view of the change.
     */
    public void setHistoryEntryList(List<HistoryEntry> historyEntryList) {
        this.historyEntryList = historyEntryList;
    }

    @Override
    public HistoryAdapter.HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new HistoryHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_history_item,parent,false));
    }

    @Override
    public void onBindViewHolder(HistoryAdapter.HistoryHolder holder, int position) {
        // These are final so the click listener created below can capture them; each bind replaces
        // the row's listener with one that holds that position's values.
        final String sNet =  historyEntryList.get(position).getNetwork();
        final String sPrefix = String.valueOf(historyEntryList.get(position).getPrefix());
        final String sHosts = historyEntryList.get(position).getHostListString();


        holder.txtNetwork.setText(sNet + " /" + sPrefix);
        holder.txtDatetime.setText(historyEntryList.get(position).getDatetime());



        // sHosts is read as a JSON array, and Gson rebuilds it as an ArrayList whose elements the
        // nested adapter shows one per row.
        if (!sPrefix.isEmpty()){
            //Convert the host list string back to arraylist
            ArrayList<String> hostList = new Gson().fromJson(sHosts, ArrayList.class);

            //Set hosts layout manager
            linearLayoutManager = new LinearLayoutManager(mContext);
            // Each bind makes a fresh layout manager because a LayoutManager can be attached to
            // only one RecyclerView; the shared field keeps only the latest one.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rvHostsHistory.setLayoutManager(linearLayoutManager);

            //Init adapter
            hostsAdapter = new HistoryHostsAdapter(mContext, hostList);
            holder.rvHostsHistory.setAdapter(hostsAdapter);
        }

        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onHistoryItemClick(sNet,sPrefix,sHosts);
            }
        });


    }

    @Override
    public int getItemCount() {

        // A null list shows as empty rather than failing.
        return historyEntryList == null ? 0 : historyEntryList.size();
    }

    public class HistoryHolder extends RecyclerView.ViewHolder{

        private TextView txtNetwork, txtDatetime;
        private RecyclerView rvHostsHistory;
        private RelativeLayout rootLayout;

        public HistoryHolder(View itemView) {
            super(itemView);
            txtNetwork = itemView.findViewById(R.id.txt_net_history);
            rvHostsHistory = itemView.findViewById(R.id.rv_hosts_history);
            txtDatetime = itemView.findViewById(R.id.txt_date_time);
            rootLayout = itemView.findViewById(R.id.relative_root_history_item);
        }
    }

    //History item click listener
    public interface HistoryItemClickListener {
         void onHistoryItemClick(String network, String prefix, String hosts);
    }
}
