/*
 * Parses the JSON item list with Gson, renders it, and outside quote mode sums the lines and hands
 * that number to the price-format use case. The formatted string comes back through
 * FormatTotalSubscriber to renderTotal. mView is used without a null check in both loadItems and
 * the subscriber, so setView must come before loadItems. destroy unsubscribes the format use case
 * so no late result reaches the view.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.OrderItemsDetailView;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the item list handed over as JSON, shows it, and adds up the lines (unit price times
 * quantity) into a total formatted in the app currency.
 */
public class OrderItemsDetailPresenterImp implements OrderItemsDetailPresenter {

    private final BaseUseCase mFormatPriceUseCase;

    private OrderItemsDetailView mView;

    public OrderItemsDetailPresenterImp(BaseUseCase formatPriceUseCase) {
        mFormatPriceUseCase = formatPriceUseCase;
    }

    @Override
    public void loadItems(String itemsJson, boolean isQuoteMode) {
        List<OrderItemModel> items = new Gson().fromJson(itemsJson,
                new TypeToken<List<OrderItemModel>>() {
                }.getType());
        // Gson gives null for a JSON null or blank input; an empty list keeps renderItems and
        // isEmpty working.
        if (items == null) {
            items = new ArrayList<>();
        }
        mView.renderItems(items, isQuoteMode);
        // Quote mode shows items without a total, and an empty list skips formatting, so no zero
        // total is rendered.
        if (!isQuoteMode && !items.isEmpty()) {
            mFormatPriceUseCase.setParameter(total(items));
            mFormatPriceUseCase.execute(new FormatTotalSubscriber());
        }
    }

    /**
     * Lines with a null price add nothing: items of 2.5 × 4 and null × 3 give 10.0.
     */
    static double total(List<OrderItemModel> items) {
        double total = 0;
        for (OrderItemModel item : items) {
            if (item.getPrice() != null) {
                total += item.getPrice() * item.getQuantity();
            }
        }
        return total;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mFormatPriceUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull OrderItemsDetailView view) {
        mView = view;
    }

    private class FormatTotalSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onNext(String total) {
            mView.renderTotal(total);
        }
    }
}
