/*
 * Shows saved favourite vehicle records in a RecyclerView. Each fav_list row displays eleven
 * fields of a Model. A tap opens DetailFavouriteActivity with those fields passed as string
 * extras. A long press asks for confirmation, then deletes the record from the favourite table
 * through Sqlite.fav_delete. It then removes the record from mFavModel and animates the removal.
 * mFavModel is the caller's list and is changed in place, so the caller sees the shorter list too.
 */
package com.evleza.bikie.info.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evleza.bikie.info.Activity.DetailFavouriteActivity;
import com.evleza.bikie.info.Database.Sqlite;
import com.evleza.bikie.info.ModelClass.Model;
import com.evleza.bikie.info.R;

import java.util.ArrayList;

public class MyAdapter_Fav extends RecyclerView.Adapter<MyAdapter_Fav.Holder> {

    Context mContext;
    ArrayList<Model> mFavModel;

    public MyAdapter_Fav(Context mContext, ArrayList<Model> favModel) {
        this.mContext = mContext;
        this.mFavModel = favModel;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching, and all its views are cached
        // in the Holder so that binding does no lookups.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fav_list, parent, false);
        Holder holder = new Holder(view);
        holder.txtregnumber = view.findViewById(R.id.tv_rgnumber);
        holder.txtowner = view.findViewById(R.id.tv_name1);
        holder.txtmodel = view.findViewById(R.id.tv_model1);
        // The views txt4 to txt11 hold, in order: registration date, vehicle age, class, fuel
        // type, chassis number, engine number, city (RTO) and state.
        holder.txtregdate = view.findViewById(R.id.txt4);
        holder.txtvehicleage = view.findViewById(R.id.txt5);
        holder.txtvehicleclass = view.findViewById(R.id.txt6);
        holder.txtfueltype = view.findViewById(R.id.txt7);
        holder.txtchasisnumber = view.findViewById(R.id.txt8);
        holder.txtenginenumber = view.findViewById(R.id.txt9);
        holder.txtcity = view.findViewById(R.id.txt10);
        holder.txtstate = view.findViewById(R.id.txt11);
        holder.linearLayout = view.findViewById(R.id.itemclick);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // Reads the holder's current adapter position, not the position argument; the two agree
        // while binding.
        final Model model = mFavModel.get(holder.getAdapterPosition());
        // The registration-number view shows the favourite's f_id, the key used again for
        // deletion.
        holder.txtregnumber.setText(model.getF_id());
        Log.e("-----txt","=====>");
        holder.txtowner.setText(model.getOwner_name());
        holder.txtmodel.setText(model.getMaker_model());
        holder.txtregdate.setText(model.getRdate());
        holder.txtvehicleage.setText(model.getVh_age());
        holder.txtvehicleclass.setText(model.getVh_class());
        holder.txtfueltype.setText(model.getFual_type());
        holder.txtchasisnumber.setText(model.getChasis_Number());
        holder.txtenginenumber.setText(model.getEngine_number());
        holder.txtcity.setText(model.getRto());
        holder.txtstate.setText(model.getState());
        // Both listeners are set again on each bind, replacing those of the row's earlier item.
        // They capture the holder, not the position, so the item is looked up when the event
        // fires.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Current position; the bound one is stale after removals
                int itemPosition = holder.getAdapterPosition();
                // NO_POSITION means the row is being removed or laid out, so there is no item to
                // open.
                if (itemPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent intent=new Intent(mContext, DetailFavouriteActivity.class);
                // Each extra key matches a favourite-table column name. Every getter result gets
                // toString(), so any null field throws before the activity starts.
                intent.putExtra("f_id",mFavModel.get(itemPosition).getF_id().toString());
                intent.putExtra("f_owner_name",mFavModel.get(itemPosition).getOwner_name().toString());
                intent.putExtra("f_model",mFavModel.get(itemPosition).getMaker_model().toString());
                intent.putExtra("f_rdata",mFavModel.get(itemPosition).getRdate().toString());
                intent.putExtra("f_varg",mFavModel.get(itemPosition).getVh_age().toString());
                intent.putExtra("f_vclass",mFavModel.get(itemPosition).getVh_class().toString());
                intent.putExtra("f_type",mFavModel.get(itemPosition).getFual_type().toString());
                intent.putExtra("f_chasisno",mFavModel.get(itemPosition).getChasis_Number().toString());
                intent.putExtra("f_engine",mFavModel.get(itemPosition).getEngine_number().toString());
                intent.putExtra("f_city",mFavModel.get(itemPosition).getRto().toString());
                intent.putExtra("f_state",mFavModel.get(itemPosition).getState().toString());
                mContext.startActivity(intent);
            }
        });
        holder.linearLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The dialog is built on mContext, which must be able to host a dialog, such as an
                // Activity.
                AlertDialog.Builder alertbox = new AlertDialog.Builder(mContext);
                alertbox.setMessage("Are you sure want to delete?");
                alertbox.setTitle("Delete");
                alertbox.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        // The position is read again at confirmation time, because other rows may
                        // have been removed while the dialog was open.
                        int itemPosition = holder.getAdapterPosition();
                        if (itemPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        Sqlite sqlite = new Sqlite(mContext);
                        Model favourite = mFavModel.get(itemPosition);
                        // The delete matches on f_id, so every favourite row with that f_id is
                        // removed from the table, not just this one.
                        sqlite.fav_delete(favourite.getF_id());
                        // The entry leaves the list before notifyItemRemoved, so getItemCount
                        // already reports the new size when RecyclerView asks.
                        mFavModel.remove(itemPosition);
                        // Notifying a single removal keeps the other rows bound; their listeners
                        // still resolve correct positions through getAdapterPosition.
                        notifyItemRemoved(itemPosition);
                        Toast.makeText(mContext,"Delete Item ", Toast.LENGTH_SHORT).show();
                    }
                });
                // "No" only closes the dialog; nothing is deleted.
                alertbox.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                });
                AlertDialog alertDialog=alertbox.create();
                        alertDialog.show();
                // Consumed, so lifting the finger does not also click the row.
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        return mFavModel.size();
    }

    /**
     * The fields are assigned by onCreateViewHolder; the constructor only passes the row view to
     * the base class.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView txtregnumber, txtowner, txtmodel, txtregdate, txtvehicleage, txtvehicleclass, txtfueltype, txtchasisnumber, txtenginenumber, txtcity, txtstate;
        LinearLayout linearLayout;

        public Holder(View itemView) {
            super(itemView);
        }
    }


}
