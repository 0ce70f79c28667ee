/*
 * Feeds a slider with one page per SliderData entry, inflating slider_layout for each page and
 * loading the entry's image URL into its ImageView through Picasso. The page count is the list
 * size, and the list is read at bind time, so a page shows whatever the list holds when it is
 * bound.
 */
package com.obmelin.imobility.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obmelin.imobility.R;
import com.obmelin.imobility.ui.activity.SliderData;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterVH> {

    private Context context;
    private ArrayList<SliderData> sliderDataArrayList;

    public SliderAdapter(Context context, ArrayList<SliderData> sliderDataArrayList) {
        this.context = context;
        this.sliderDataArrayList = sliderDataArrayList;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_layout, parent, false);
        return new SliderAdapterVH(view);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        // Loading and setting the image is left to Picasso, which puts it into imgSlide; the
        // constructor's context is used here rather than the parent's.
        Picasso.with(context).load(sliderDataArrayList.get(position).getImgUrl()).into(viewHolder.imgSlide);
    }

    @Override
    public int getCount() {
        return sliderDataArrayList.size();
    }

    static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        ImageView imgSlide;

        SliderAdapterVH(View itemView) {
            super(itemView);
            imgSlide = itemView.findViewById(R.id.imgSlide);
        }
    }
}
