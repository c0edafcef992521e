package com.pelvavex.application.Fragments;

import c.c.a.a.y;

class RecentFragmentResponseHandler extends y {
    final RecentFragment fragment;

    RecentFragmentResponseHandler(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int statusCode, d.a.a.a.e_2[] headers, String responseString) {
        fragment.parseVersionResponse(responseString);
    }

    /**
     * The overload that takes a Throwable hands the body to the same parser as the other one and
     * drops the status code and the error. parseVersionResponse therefore has to cope with
     * whatever body a failed request carries.
     */
    @Override
    public void a(int statusCode, d.a.a.a.e_2[] headers, String responseString, Throwable throwable) {
        fragment.parseVersionResponse(responseString);
    }
}
