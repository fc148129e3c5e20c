/*
 * Supplies rows for a list widget that uses a plain BaseAdapter. getCount reports the caller's
 * list size, and getView builds a row from the listview layout for each position. It fills the
 * owner name, model and registration number of the Model at that position.
 */
package com.evleza.bikie.info.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evleza.bikie.info.ModelClass.Model;
import com.evleza.bikie.info.R;

import java.util.ArrayList;

public class Adapter2 extends BaseAdapter {

    /**
     * The constructor replaces this empty list with the caller's own list, so the adapter reads
     * that list directly rather than a copy.
     */
    ArrayList<Model> arrayList = new ArrayList<>();
    Context context;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Keeps the context for inflating rows, the data list, and a click callback.
     */
    public Adapter2(
            Context context,
            ArrayList<Model> arrayList, OnItemClickListener onItemClickListener) {

        this.arrayList = arrayList;
        this.context = context;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * The lint annotation silences the view-holder warning, because getView inflates a new row on
     * each call instead of reusing convertView.
     */
    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.listview, null);

        TextView txt_name = view.findViewById(R.id.tv_name);
        TextView txt_model = view.findViewById(R.id.tv_model);
        TextView txt_regnumber = view.findViewById(R.id.tv_rg_number);
        LinearLayout linear = view.findViewById(R.id.itemclick);

        // The position indexes arrayList directly, so it must lie between 0 and getCount() - 1.
        Model model = arrayList.get(position);
        txt_name.setText(model.getOwner_name());
        txt_regnumber.setText(model.getRegn_number());
        txt_model.setText(model.getMaker_model());

        return view;
    }

    /**
     * Callback type that receives a clicked row view and its position in the list.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
