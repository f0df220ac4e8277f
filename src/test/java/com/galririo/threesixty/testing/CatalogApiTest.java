package com.galririo.threesixty.testing;

import com.galririo.threesixty.data.entity.module.item.ProductCompactData;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;
import com.galririo.threesixty.data.entity.product.review.ReviewItemData;
import com.galririo.threesixty.data.net.request.RequestGetProductDetailsV2;
import com.galririo.threesixty.data.net.request.RequestGetProductListV2;
import com.galririo.threesixty.data.net.request.RequestGetSearchSuggestion;
import com.galririo.threesixty.data.net.request.RequestProduct;
import com.galririo.threesixty.data.net.request.RequestReloadProduct;
import com.galririo.threesixty.data.net.request.RequestSubmitReview;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;
import com.galririo.threesixty.data.net.response.ResponseGetReviewDisplay;
import com.galririo.threesixty.data.net.response.ResponseReloadProduct;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Catalogue lists, search, product details per type, linked products, look book, reviews. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CatalogApiTest extends BackendCase {

    private static RequestGetProductListV2 list(int category, int page, String color) {
        RequestGetProductListV2 request = new RequestGetProductListV2();
        request.setAppKey("GR-SHOP-1");
        request.setCategoryId(category);
        request.setPageSize(2);
        request.setPageNumber(page);
        request.setSortBy("price");
        request.setSortDirection("asc");
        if (color != null) {
            HashMap<String, String> filters = new HashMap<>();
            filters.put("color", color);
            request.setFiltersData(filters);
        }
        return request;
    }

    private static List<Integer> ids(ResponseGetProductListV2 response) {
        List<Integer> ids = new ArrayList<>();
        for (ProductCompactData p : response.getProducts()) {
            ids.add(p.getId());
        }
        return ids;
    }

    @Test
    public void categoryPagesSortAndFilter() {
        ResponseGetProductListV2 first = await(api.getProductListV2(list(30, 1, null)));
        assertEquals(Arrays.asList(106, 109), ids(first));
        assertEquals(3, first.getSortOpt().getLastPageNum());
        assertEquals(Collections.singletonList(108), ids(await(api.getProductListV2(list(30, 3, null)))));
        assertEquals("color", first.getNavigations().get(0).getKey());

        ResponseGetProductListV2 brown = await(api.getProductListV2(list(30, 1, "Brown")));
        assertEquals(Arrays.asList(107, 102), ids(brown));
        assertEquals(1, brown.getSortOpt().getLastPageNum());
    }

    @Test
    public void searchAndSuggestions() {
        RequestGetProductListV2 search = list(0, 1, null);
        search.setQuery("shirt");
        search.setPageSize(10);
        assertEquals(Arrays.asList(101, 110), ids(await(api.searchProductListV2(search))));

        RequestGetSearchSuggestion suggest = new RequestGetSearchSuggestion();
        suggest.setQuery("dre");
        assertEquals(Arrays.asList("Summer Dress", "Wrap Dress"), await(api.getSearchSuggestion(suggest)).getKeywords());
    }

    private ProductFullData details(String id) {
        RequestGetProductDetailsV2 request = new RequestGetProductDetailsV2();
        request.setProductId(id);
        return await(api.getProductDetailsV2(request)).getProduct();
    }

    @Test
    public void detailsOfEachProductType() {
        assertEquals(2, details("103").getConfigurableAttributes().get(1).getOptions().size());
        assertEquals("Gift box", details("102").getOptions().get(1).getTitle());
        assertEquals(3, details("105").getGroupedItems().size());
        assertEquals(2, details("106").getBundleOptions().get(0).getSelections().size());
        assertEquals("configurable_scp", details("104").getType());

        // choosing the black tee reloads its own price
        RequestReloadProduct reload = new RequestReloadProduct();
        RequestProduct product = new RequestProduct();
        product.setId(104);
        product.setType("configurable_scp");
        CartItemSelectionData selection = new CartItemSelectionData();
        selection.setQty(2);
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("92", "14");
        selection.setSuperAttribute(attributes);
        product.setSelection(selection);
        reload.setProduct(product);
        reload.setChildProductId("1042");
        ResponseReloadProduct reloaded = await(api.reloadProduct(reload));
        assertEquals(24.95, reloaded.getProduct().getFinalPrice(), 0.001);
        assertEquals(49.90, reloaded.getItemSelection().getTotalPrice(), 0.001);
    }

    @Test
    public void relatedUpSellAndLookBook() {
        assertEquals(2, await(api.getRelated("101", "GR-SHOP-1", "", "")).size());
        assertEquals("Cotton Tee", await(api.getUpSell("101", "GR-SHOP-1", "", "")).get(0).getTitle());
        assertEquals(2, await(api.getProductLookBook("GR-SHOP-1", "", "", "m-lookbook", "page-1")).getProducts().size());
    }

    private static ReviewItemData answer(String code, String value) {
        ReviewItemData item = new ReviewItemData();
        item.setCode(code);
        item.setSelected(value);
        return item;
    }

    @Test
    public void reviewsReadAndWrite() {
        assertTrue(await(api.getReviewsSettings("GR-SHOP-1", "", "101")).isAllowGuestReview());

        RequestSubmitReview review = new RequestSubmitReview();
        review.setReviews(Arrays.asList(answer("nickname", "Eva"), answer("title", "Great"),
                answer("detail", "Fits well"), answer("ratings", "5")));
        await(api.submitReview(review, "101"));

        ResponseGetReviewDisplay shown = await(api.getReviewsDisplay("GR-SHOP-1", "", "101"));
        assertEquals(2, shown.getReviews().size());
        assertEquals("Eva", shown.getReviews().get(0).getReviewer());
        assertEquals(90, shown.getOverviews().get(0).getPercent());
        assertEquals(2, shown.getOverviews().get(0).getReviewCounter());

        RequestSubmitReview incomplete = new RequestSubmitReview();
        incomplete.setReviews(Collections.singletonList(answer("nickname", "Eva")));
        assertTrue(failure(api.submitReview(incomplete, "101")) instanceof JSONException);
    }
}
