/*
 * Lists RouteEntry rows from recycler_transport_item, showing pick-up or drop, the stop name, and
 * a bus line built from the route's journey details. A tap anywhere on the row passes that route
 * to the RouteListener given at construction. The holder finds its three text views once, when the
 * row is created.
 */
package com.dalberex.viewimpl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalberex.esh.transit.model.RouteEntry;
import com.dalberex.kems.R;

import java.util.List;

/**
 * One row per route of the student: pick-up or drop, the stop, and the bus with its driver. A tap
 * goes to the listener.
 */
public class TransportAdapter extends RecyclerView.Adapter<TransportAdapter.ViewHolder> {

    public interface RouteListener {
        void onRouteClick(RouteEntry route);
    }

    private final List<RouteEntry> routes;
    private final Context context;
    private final RouteListener listener;

    public TransportAdapter(List<RouteEntry> routes, Context context, RouteListener listener) {
        this.routes = routes;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_transport_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RouteEntry route = routes.get(position);
        holder.txtPickDrop.setText(route.getPickDrop());
        holder.txtStop.setText(route.getStopName());
        // Vehicle number and driver name are joined with a comma and a space, so vehicle "V1" and
        // driver "D" read "V1, D". getJourneyDetails is called twice here and must not return
        // null.
        holder.txtBus.setText(route.getJourneyDetails().getVehicleNo() + ", " + route.getJourneyDetails().getDriverName());
        // The listener goes on itemView, the whole row. Each bind replaces it, so a recycled row
        // reports the route it now shows. The listener must not be null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRouteClick(route);
            }
        });
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtPickDrop;
        final TextView txtStop;
        final TextView txtBus;

        ViewHolder(View view) {
            super(view);
            txtPickDrop = view.findViewById(R.id.txtPickDrop);
            txtStop = view.findViewById(R.id.txtStop);
            txtBus = view.findViewById(R.id.txtBus);
        }
    }
}
