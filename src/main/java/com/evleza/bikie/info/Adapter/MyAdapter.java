/*
 * Binds a list of Model1 entries to a RecyclerView, one rce_item row per entry. onCreateViewHolder
 * inflates the row and caches its text and image views in a Holder. onBindViewHolder then writes
 * the entry's name and image resource into them, and getItemCount follows the list size.
 */
package com.evleza.bikie.info.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evleza.bikie.info.ModelClass.Model1;
import com.evleza.bikie.info.R;

import java.util.ArrayList;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.Holder> {
    private Context mContext;
    private ArrayList<Model1> model1ArrayList;

    public MyAdapter(Context mContext, ArrayList<Model1> model1ArrayList) {
        this.mContext = mContext;
        this.model1ArrayList= model1ArrayList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params, while leaving RecyclerView to attach it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.rce_item,parent,false);
        final Holder mHolder = new Holder(view);
        mHolder.mTextView = view.findViewById(R.id.mandatorytextview);
        mHolder.mImageView = view.findViewById(R.id.mandatoryimageview);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // toString() is called on the name, so a null name throws while binding.
        holder.mTextView.setText(model1ArrayList.get(position).getName().toString());
        // getImages() is used as a drawable resource id, so it must name an existing resource.
        holder.mImageView.setImageResource(model1ArrayList.get(position).getImages());

    }

    @Override
    public int getItemCount() {
        return model1ArrayList.size();
    }

    /**
     * Its two views are set by onCreateViewHolder rather than in the constructor.
     */
    public class Holder extends RecyclerView.ViewHolder{

        ImageView mImageView;
        TextView mTextView;

        public Holder(View itemView) {
            super(itemView);

        }
    }
}
