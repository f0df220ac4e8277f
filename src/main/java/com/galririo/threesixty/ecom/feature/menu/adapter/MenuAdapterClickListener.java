package com.galririo.threesixty.ecom.feature.menu.adapter;

import android.view.View;

final class MenuAdapterClickListener implements View.OnClickListener {

    private final MenuAdapter adapter;

    private MenuAdapterClickListener(MenuAdapter adapter) {
        this.adapter = adapter;
    }

    private static View.OnClickListener create(MenuAdapter adapter) {
        return new MenuAdapterClickListener(adapter);
    }

    public static View.OnClickListener createListener(MenuAdapter adapter) {
        return MenuAdapterClickListener.create(adapter);
    }

    @Override
    public void onClick(View view) {
        adapter.handleClick(view);
    }
}
