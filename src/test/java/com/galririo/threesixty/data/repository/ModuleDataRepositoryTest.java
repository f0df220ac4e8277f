package com.galririo.threesixty.data.repository;

import android.app.Application;

import com.galririo.threesixty.data.DataTestSupport;
import com.galririo.threesixty.data.db.DatabaseApiImpl;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.memory.MemoryApi;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.galririo.threesixty.domain.model.module.CustomerEnquiryModuleBiz;
import com.galririo.threesixty.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A customer enquiry sent to the shop; one the shop refuses is reported as not sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModuleDataRepositoryTest {

    @Rule
    public final Backend backend = new Backend();

    private ModuleDataRepository repository;

    @Before
    public void setUp() {
        DataTestSupport support = new DataTestSupport();
        ModuleEntityDataMapper moduleMapper = DataTestSupport.inject(new ModuleEntityDataMapper());
        repository = new ModuleDataRepository(
                new ModuleDataSourceFactory(support.context, support.restApi, new DatabaseApiImpl(support.files),
                        new MemoryApi(), moduleMapper),
                moduleMapper, DataTestSupport.appMapper(), DataTestSupport.inject(new ProductEntityDataMapper()),
                DataTestSupport.userMapper());
    }

    @Test
    public void sendsAnEnquiryTheShopAccepts() {
        CustomerEnquiryModuleBiz enquiry = new CustomerEnquiryModuleBiz();
        enquiry.setModuleId("m-enquiry");
        enquiry.setName("Ana Silva");
        enquiry.setEmailAddress("ana@galririo.test");
        enquiry.setSubject("Opening hours");
        enquiry.setMessage("Are you open on Sunday?");
        assertTrue(repository.submitCustomerEnquiry(DataTestSupport.app(), null, enquiry).toBlocking().single());

        enquiry.setEmailAddress("not an address");
        assertFalse(repository.submitCustomerEnquiry(DataTestSupport.app(), null, enquiry).toBlocking().single());
    }
}
