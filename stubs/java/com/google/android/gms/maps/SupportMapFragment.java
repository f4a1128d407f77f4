package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import c.c.b.a.i.b_2;
import c.c.b.a.i.d_2;

/**
 * Stand-in for the maps library's map fragment. Nothing renders here: its view is a plain area,
 * and its map (one per fragment) keeps the state the screens give it.
 */
public class SupportMapFragment extends Fragment {
    public final b_2 map = new b_2();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Hands the callback this fragment's map. */
    public void a(d_2 callback) {
        callback.a(map);
    }
}
