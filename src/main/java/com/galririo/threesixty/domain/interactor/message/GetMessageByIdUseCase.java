/*
 * Loads one message by its id and prepares it for display. The observable combines three sources:
 * the app metadata, the numeric app type (mapped to a PriceRuleBuilder.AppType), and the message
 * itself. The zip function sets the message's formatted display time and, when the message carries
 * a product, fills in that product's cart, stock, add-from-list and price fields. setParameter
 * must be called before the observable is built, because buildUseCaseObservable reads mId at that
 * point.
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
import java.util.Locale;

import rx.Observable;

public class GetMessageByIdUseCase extends BaseUseCase {

    /**
     * The pattern uses hh with the a marker, so the time is written on a 12-hour clock with an
     * AM/PM suffix. The Locale.US formatter writes day and month names in English.
     */
    public final static String DATE_FORMAT_24 = "EEEE, dd MMMM yyyy - hh:mm a";

    private final MessageRepository mMessageRepository;
    private final AppRepository mAppRepository;

    protected Long mId;
    /**
     * Built once in the constructor from the app repository and reused for every price analysis in
     * formatJmProductV2.
     */
    protected CurrencyFormatter mCurrencyFormatter;

    public GetMessageByIdUseCase(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 AppRepository appRepository,
                                 MessageRepository messageRepository) {
        super(threadExecutor, postExecutionThread);
        this.mMessageRepository = messageRepository;
        this.mAppRepository = appRepository;
        this.mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
    }

    /**
     * @param object message id: Long
     */
    @Override
    public void setParameter(Object object) {
        super.setParameter(object);
        // The cast throws ClassCastException for any non-Long argument. A null argument is stored
        // and later passed unchanged to getMessage.
        mId = (Long) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();
        // Maps 1 to MAGENTO and 3 to LIGHT_SPEED; every other value falls back to GALRIRIO.
        Observable<PriceRuleBuilder.AppType> appTypeObservable = mAppRepository
                .getApplicationType()
                .map(appType -> 1 == appType ? PriceRuleBuilder.AppType.MAGENTO :
                        3 == appType ? PriceRuleBuilder.AppType.LIGHT_SPEED :
                                PriceRuleBuilder.AppType.GALRIRIO);
        Observable<MessageBiz> messageBizObservable = mMessageRepository.getMessage(mId);
        // zip emits only after all three sources have each emitted, pairing their items in order.
        // An error from any source ends the result with that error.
        return Observable.zip(appMetaDataObservable, appTypeObservable, messageBizObservable,
                (appMetaDataBiz, appType, messageBiz) -> {
                    // If the metadata or the message is null, the message is passed through
                    // unchanged, and it may itself be null.
                    if (appMetaDataBiz != null && messageBiz != null) {
                        long time = messageBiz.getTime();
                        // convertDateToString returns null when formatting fails, so the display
                        // time can end up null.
                        String date = convertDateToString(time, GetMessageByIdUseCase.DATE_FORMAT_24);
                        messageBiz.setDisplayTime(date);
                        if (messageBiz.getProduct() != null) {
                            // The product is changed in place. The returned reference is ignored
                            // because it is the same object the message already holds.
                            formatJmProductV2(messageBiz.getProduct(), appMetaDataBiz, appType);
                        }
                    }
                    return messageBiz;
                });
    }

    /**
     * time is taken as milliseconds since the epoch. A new SimpleDateFormat is created on each
     * call, so no formatter instance is shared between calls.
     */
    private String convertDateToString(long time, String format) {
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        String strDate = null;
        try {
            strDate = dateFormat.format(date);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return strDate;
    }

    private ProductBiz formatJmProductV2(ProductBiz productBiz,
                                         AppMetaDataBiz appMetaDataBiz,
                                         PriceRuleBuilder.AppType appType) {
        String type = productBiz.getType();
        productBiz.setShoppingCartEnabled(appMetaDataBiz.isEnableProductOrdering());
        // Stock info defaults to shown when the metadata has no general settings.
        boolean stockEnabled = true;
        if (appMetaDataBiz.getGeneralSettings() != null) {
            stockEnabled = appMetaDataBiz.getGeneralSettings().isShowStockInfo();
        }
        productBiz.setStockEnabled(stockEnabled);
        // Add-from-list is enabled only for the "simple" or "jm_simple" types, compared without
        // regard to case, and only when the option list is null or empty. For example, "JM_SIMPLE"
        // with no options gives true, "simple" with one option gives false, and every other type
        // gives false.
        if ("simple".equalsIgnoreCase(type)
                || "jm_simple".equalsIgnoreCase(type)) {
            productBiz.setAddFromListEnabled(productBiz.getProductOptions() == null
                    || productBiz.getProductOptions().isEmpty());
        } else {
            productBiz.setAddFromListEnabled(false);
        }
        // The price rule is chosen from the product type together with the mapped app type. Its
        // result replaces the product's price data.
        productBiz.setPriceBiz(PriceRuleBuilder.build(type, appType).analyze(productBiz,
                mCurrencyFormatter));
        return productBiz;
    }
}
