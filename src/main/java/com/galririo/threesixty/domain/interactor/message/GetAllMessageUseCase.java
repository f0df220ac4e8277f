/*
 * Loads every stored message and prepares it for display. Each message's time is formatted into a
 * display string, and any attached product is filled in with cart, stock, add-from-list and price
 * values. App metadata, the application type mapped to a price rule type, and the message list are
 * fetched separately and combined with zip, so formatting starts only once all three have emitted.
 * The messages are changed in place and the same list is emitted.
 */
package com.galririo.threesixty.domain.interactor.message;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;
import com.melridex.common.price.CurrencyFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;

public class GetAllMessageUseCase extends BaseUseCase {

    /**
     * hh with a gives a 12-hour clock with an AM/PM marker, and the day and month are written out
     * as names.
     */
    public static final String DATE_FORMAT_24 = "EEEE, dd MMMM yyyy - hh:mm a";
    protected CurrencyFormatter mCurrencyFormatter;
    private final MessageRepository mMessageRepository;
    private final AppRepository mAppRepository;

    public GetAllMessageUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, AppRepository appRepository,
            MessageRepository messageRepository) {
        super(threadExecutor, postExecutionThread);

        mMessageRepository = messageRepository;
        mAppRepository = appRepository;
        // Built once per use case from the app repository and reused for the price of each
        // message's product.
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();
        // Application type 1 maps to MAGENTO and 3 to LIGHT_SPEED. Any other value falls back to
        // GALRIRIO.
        Observable<PriceRuleBuilder.AppType> appTypeObservable = mAppRepository.getApplicationType()
                .map(appType -> {
                    PriceRuleBuilder.AppType priceRuleAppType =
                            PriceRuleBuilder.AppType.GALRIRIO;
                    if (1 == appType.intValue()) {
                        priceRuleAppType =
                                PriceRuleBuilder.AppType.MAGENTO;
                    } else if (3 == appType.intValue()) {
                        priceRuleAppType =
                                PriceRuleBuilder.AppType.LIGHT_SPEED;
                    }
                    return priceRuleAppType;
                });
        Observable<List<MessageBiz>> messageBizObservable = mMessageRepository.loadAllMessage();
        // A null or empty message list passes through unchanged.
        return Observable.zip(appMetaDataObservable, appTypeObservable, messageBizObservable,
                (appMetaDataBiz, appType, messageBizs) -> {
                    if (messageBizs != null && !messageBizs.isEmpty()) {
                        for (MessageBiz messageBiz : messageBizs) {
                            long time = messageBiz.getTime();
                            // If formatting throws IllegalArgumentException, the display time is
                            // set to null.
                            String date = convertDateToString(time, DATE_FORMAT_24);
                            messageBiz.setDisplayTime(date);

                            // Handle the product that is contained in each message item
                            if (messageBiz.getProduct() != null) {
                                formatJmProductV2(messageBiz.getProduct(), appMetaDataBiz,
                                        appType);
                            }
                        }
                    }
                    return messageBizs;
                });
    }

    /**
     * The time is read as milliseconds since the epoch. A new SimpleDateFormat is made on each
     * call in the default locale, so the day and month names and the AM/PM marker follow that
     * locale.
     */
    private String convertDateToString(long time, String format) {
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        String strDate = null;
        try {
            strDate = dateFormat.format(date);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return strDate;
    }

    /**
     * Mutates the product in place, and the caller ignores the returned reference.
     */
    private ProductBiz formatJmProductV2(ProductBiz productBiz, AppMetaDataBiz appMetaDataBiz,
            PriceRuleBuilder.AppType appType) {
        // The product type string picks both the add-from-list rule and, together with the app
        // type, the price rule that analyze applies.
        String type = productBiz.getType();

        productBiz.setShoppingCartEnabled(appMetaDataBiz.isEnableProductOrdering());
        // Stock info is shown by default and is switched off only when general settings exist and
        // say so.
        boolean stockEnabled = true;
        if (appMetaDataBiz.getGeneralSettings() != null) {
            stockEnabled = appMetaDataBiz.getGeneralSettings().isShowStockInfo();
        }
        productBiz.setStockEnabled(stockEnabled);

        // Only simple and jm_simple products with no options, whether the options are null or
        // empty, can be added straight from a list; every other type cannot.
        if ("simple".equalsIgnoreCase(type)
                || "jm_simple".equalsIgnoreCase(
                type)) {
            productBiz.setAddFromListEnabled(
                    productBiz.getProductOptions() == null || productBiz.getProductOptions()
                            .isEmpty());
        } else {
            productBiz.setAddFromListEnabled(false);
        }

        // For calculating the correct price of each type
        productBiz.setPriceBiz(PriceRuleBuilder.build(type, appType)
                .analyze(productBiz, mCurrencyFormatter));

        return productBiz;
    }

}
