/*
 * Exercises two derived getters of the view models on hand-built instances, with no mapper
 * involved.
 */
package com.galririo.threesixty.ecom.model;

import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.product.review.VideoSelectionModel;

import org.junit.Test;

import java.util.Arrays;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The rules the view models compute rather than store.
 */
public class ModelRulesTest {

    @Test
    public void variantKeysComeFromItsAttributeMapAndMergeWithoutDuplicates() {
        AssociatedProductModel variant = new AssociatedProductModel();
        TreeMap<String, String> map = new TreeMap<>();
        map.put("92", "17");
        variant.setMap(map);
        // The map entry from 92 to 17 yields the key "92_17", and merging a list that repeats it
        // adds only "93_4", so the result holds two keys with the map's key first.
        variant.addKeyList(Arrays.asList("93_4", "92_17"));
        assertEquals(Arrays.asList("92_17", "93_4"), variant.getKeyList());
    }

    @Test
    public void youtubeIdFromTheUsualLinkForms() {
        VideoSelectionModel video = new VideoSelectionModel();
        // The id is taken from the v parameter wherever it sits in the query, or from the path of
        // a short link with its time suffix dropped, and any other host gives null.
        video.setUrl("https://www.youtube.com/watch?feature=share&v=dQw4w9WgXcQ");
        assertEquals("dQw4w9WgXcQ", video.getYoutubeVideoIdFromUrl());
        video.setUrl("https://youtu.be/dQw4w9WgXcQ?t=5");
        assertEquals("dQw4w9WgXcQ", video.getYoutubeVideoIdFromUrl());
        video.setUrl("https://vimeo.com/12345");
        assertNull(video.getYoutubeVideoIdFromUrl());
    }
}
