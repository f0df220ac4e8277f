package com.galririo.threesixty.data.repository;

import android.app.Application;

import com.galririo.threesixty.data.DataTestSupport;
import com.galririo.threesixty.data.db.DatabaseApiImpl;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.memory.MemoryApi;
import com.galririo.threesixty.data.repository.datasource.module.CachingDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.testing.Backend;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The catalogue: a sorted page of products, one product's details, and the recent searches kept
 * on the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductDataRepositoryTest {

    @Rule
    public final Backend backend = new Backend();

    private ProductDataRepository repository;

    @Before
    public void setUp() {
        DataTestSupport support = new DataTestSupport();
        ProductEntityDataMapper productMapper = DataTestSupport.inject(new ProductEntityDataMapper());
        repository = new ProductDataRepository(
                new ModuleDataSourceFactory(support.context, support.restApi, new DatabaseApiImpl(support.files),
                        new MemoryApi(), DataTestSupport.inject(new ModuleEntityDataMapper())),
                new CachingDataSourceFactory(support.files), productMapper, DataTestSupport.appMapper(),
                DataTestSupport.userMapper(), DataTestSupport.inject(new OnlineCartEntityDataMapper()),
                support.files, new Gson());
    }

    @Test
    public void listsACategoryPageSortedByPriceAndShowsAProduct() {
        ProductFilterBiz filter = new ProductFilterBiz();
        filter.setCategoryId("30");
        filter.setPageNumber(1);
        filter.setPageSize(3);
        filter.setSortBy("price");
        filter.setSortDirection("asc");
        List<ProductBiz> page = repository.getProductListV2(DataTestSupport.app(), filter, null)
                .toBlocking().single().getProducts();

        assertEquals(3, page.size());
        assertEquals("Gift Box", page.get(0).getTitle());
        for (int i = 1; i < page.size(); i++) {
            assertTrue(page.get(i - 1).getPriceBiz().getFinalPrice() <= page.get(i).getPriceBiz().getFinalPrice());
        }

        ProductBiz first = page.get(0);
        ProductBiz details = repository.getProductDetailsV2(DataTestSupport.app(), first.getId(), null)
                .toBlocking().single();
        assertEquals(first.getId(), details.getId());
        assertEquals(first.getTitle(), details.getTitle());
        assertFalse(details.getDescription() == null || details.getDescription().isEmpty());
    }

    @Test
    public void keepsTheRecentSearches() {
        assertTrue(repository.saveRecentSearches(Arrays.asList("shirt", "linen")).toBlocking().single());
        assertEquals(Arrays.asList("shirt", "linen"), repository.getRecentSearches().toBlocking().single());
    }
}
