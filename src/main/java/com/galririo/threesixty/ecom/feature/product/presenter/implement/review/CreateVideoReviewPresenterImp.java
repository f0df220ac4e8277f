/*
 * Turns a pasted YouTube link into a video id and a thumbnail address, passes the address to the
 * view and keeps it for getThumbnailUrl. getThumbnailOfVideo is the entry point, and it calls the
 * view unconditionally, so setView must come first.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.review;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galririo.threesixty.ecom.feature.product.presenter.CreateVideoReviewPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.CreateVideoReviewView;

import java.util.List;

/**
 * Reads the video id out of the usual YouTube link forms (watch?v=, youtu.be/, embed/, v/) and
 * builds the still image address YouTube serves for it.
 */
public class CreateVideoReviewPresenterImp implements CreateVideoReviewPresenter {

    /**
     * %s takes the video id. It is only formatted with a non-empty id; otherwise the stored
     * address is the empty string.
     */
    private static final String THUMBNAIL_URL = "https://img.youtube.com/vi/%s/0.jpg";

    private CreateVideoReviewView mView;

    /**
     * Starts empty and is overwritten on every lookup, so it is never null and is empty whenever
     * the last link gave no id.
     */
    private String mThumbnailUrl = "";

    @Override
    public void getThumbnailOfVideo(String link) {
        String videoId = getYoutubeVideoIdFromUrl(link);
        mThumbnailUrl = TextUtils.isEmpty(videoId) ? "" : String.format(THUMBNAIL_URL, videoId);
        mView.displayThumbnailView(mThumbnailUrl);
    }

    @Override
    public String getYoutubeVideoIdFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String link = url.trim();
        if (!link.contains("://")) {
            link = "https://" + link;
        }
        Uri uri = Uri.parse(link);
        String host = uri.getHost();
        if (host == null) {
            return "";
        }
        if (host.endsWith("youtu.be")) {
            List<String> segments = uri.getPathSegments();
            return segments.isEmpty() ? "" : segments.get(0);
        }
        String videoId = uri.getQueryParameter("v");
        if (!TextUtils.isEmpty(videoId)) {
            return videoId;
        }
        List<String> segments = uri.getPathSegments();
        // Example: "/embed/abc" or "/v/abc" gives "abc". A single segment, or any other first
        // segment, gives the empty string.
        if (segments.size() >= 2
                && ("embed".equals(segments.get(0)) || "v".equals(segments.get(0)))) {
            return segments.get(1);
        }
        return "";
    }

    @Override
    public String getThumbnailUrl() {
        return mThumbnailUrl;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(@NonNull CreateVideoReviewView view) {
        mView = view;
    }
}
