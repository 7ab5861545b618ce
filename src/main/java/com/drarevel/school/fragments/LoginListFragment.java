/*
 * Inflates the fragment_login_list layout and binds the fragment's annotated views to it with
 * Butter Knife, adding no state of its own.
 */
package com.drarevel.school.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.drarevel.school.R;

public class LoginListFragment extends BaseFragment {




    public LoginListFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        View v = inflater.inflate(R.layout.fragment_login_list, container, false);

        // Binding runs against v because getView() still returns null until onCreateView returns.
        ButterKnife.bind(this, v);
        return v;
    }

}
