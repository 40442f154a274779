/*
 * Shows one row per host count from a saved calculation, labelled N1, N2 and so on, with a
 * background chosen by the size of the count. Each list element is parsed as a long when its row
 * is bound.
 */
package com.selvarix.easyvlsmcalculator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvarix.easyvlsmcalculator.R;

import java.util.ArrayList;

public class HistoryHostsAdapter extends RecyclerView.Adapter<HistoryHostsAdapter.Holder> {

    private Context mContext;
    private ArrayList<String> hostList ;

    public HistoryHostsAdapter(Context mContext, ArrayList<String> hostList) {
        this.mContext = mContext;
        this.hostList = hostList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.layout_host_history,parent,false));
    }

    @Override
    public void onBindViewHolder(HistoryHostsAdapter.Holder holder, int position) {
        // Each element must be an integer string, or Long.parseLong throws NumberFormatException.
        long hosts = Long.parseLong(hostList.get(position));
        // Counts from 1 to 254 get bg_host_c, 255 to 65534 get bg_hosts_b, and 65535 or more get
        // bg_hosts_a; for example, 300 falls in the second band. A count of 0 or below sets no
        // background, so a reused holder keeps its previous one.
        if (hosts > 0 && hosts < 255){
            holder.bg.setBackground(mContext.getResources().getDrawable(R.drawable.bg_host_c));
        }else if (hosts > 254 && hosts < 65535){
            holder.bg.setBackground(mContext.getResources().getDrawable(R.drawable.bg_hosts_b));
        }else if (hosts > 65534){
            holder.bg.setBackground(mContext.getResources().getDrawable(R.drawable.bg_hosts_a));
        }


        holder.txthost.setText(hostList.get(position));
        // Position is zero-based, so the first row reads "N1 - ".
        holder.txtNetName.setText("N" + (position +1 )+" - ");
    }

    @Override
    public int getItemCount() {
        return hostList == null ? 0 : hostList.size();
    }

    public class Holder extends RecyclerView.ViewHolder{
        private TextView txthost;
        private TextView txtNetName;
        RelativeLayout bg;

        public Holder(View itemView) {
            super(itemView);
            txtNetName = itemView.findViewById(R.id.txt_net_id);
            txthost = itemView.findViewById(R.id.txt_host_history);
            bg = itemView.findViewById(R.id.relative_host_bg_color);
        }
    }
}
