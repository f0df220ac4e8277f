/*
 * Checks DevLoginPresenterImp with every use case replaced by a FakeUseCase and its view by a
 * ViewRecorder proxy, so each rule is asserted through the parameters the fakes recorded and the
 * view calls the recorder noted. The fields hold the use cases that all tests share, and JUnit
 * creates them anew for each test method. presenter() takes the three that vary: developer lookup,
 * app list and registration. The tests cover the login gate, the chain of steps that opens an app,
 * and a registration the backend refuses.
 */
package com.galririo.threesixty.ecom.feature.devlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.business.BusinessSettingBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.feature.common.FakeUseCase;
import com.galririo.threesixty.ecom.feature.common.ViewRecorder;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.implement.DevLoginPresenterImp;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevLoginView;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules of the developer screen: the login form until a developer is signed in, his apps
 * after; an app opens only once stored on the build's server, registered, its setting loaded and
 * its menu read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DevLoginRulesTest {

    /**
     * Each of these answers at once with a fixed value: a user, true for save and logout, an empty
     * setting, and the menu built below.
     */
    private final FakeUseCase login = FakeUseCase.answering(new UserBiz());
    private final FakeUseCase save = FakeUseCase.answering(true);
    private final FakeUseCase logout = FakeUseCase.answering(true);
    private final FakeUseCase setting = FakeUseCase.answering(new BusinessSettingBiz());
    private final FakeUseCase menu = FakeUseCase.answering(menu());
    private final ViewRecorder view = new ViewRecorder();

    /**
     * The item list is set to an empty list rather than left unset, so the menu answer carries a
     * list.
     */
    private static MenuBiz menu() {
        MenuBiz menu = new MenuBiz(new BaseModuleBiz());
        menu.setMenuItems(new ArrayList<>());
        return menu;
    }

    private DevLoginPresenterImp presenter(FakeUseCase developer, FakeUseCase apps,
                                           FakeUseCase register) {
        // The arguments are positional and must follow the constructor's order. The trailing 3 is
        // passed on by the presenter, as the last login parameter and the first save parameter.
        DevLoginPresenterImp presenter = new DevLoginPresenterImp(login, developer, apps, save,
                logout, register, setting, menu, new GeneralSettingModelDataMapper(),
                new MenuItemDataMapper(), 3);
        // The view must be set before any presenter call, because every result is read from the
        // recorder.
        presenter.setView(view.as(DevLoginView.class));
        return presenter;
    }

    @Test
    public void theLoginFormShowsUntilADeveloperIsSignedIn() {
        AppBiz app = new AppBiz();
        List<AppBiz> apps = Arrays.asList(app);
        // This answers null until login has been called once and a user after that, so loadAppList
        // sees no developer and the reload after login sees one.
        FakeUseCase developer = new FakeUseCase(parameters ->
                rx.Observable.just(login.calls.isEmpty() ? null : new UserBiz()));
        FakeUseCase appList = FakeUseCase.answering(apps);
        DevLoginPresenterImp presenter = presenter(developer, appList, FakeUseCase.answering(true));

        // With no developer the form is shown and the app list is never fetched.
        presenter.loadAppList();
        assertTrue(view.names.contains("showLoginForm"));
        assertTrue(appList.calls.isEmpty());

        // An empty email ends in showError before the login use case runs.
        presenter.login("", "secret");
        assertEquals("showError", view.names.get(view.names.size() - 1));
        assertTrue(login.calls.isEmpty());

        // The spaces around the email are trimmed: the recorded call is [email, password, 3].
        presenter.login(" dev@galririo.test ", "preview123");
        assertEquals(Arrays.asList("dev@galririo.test", "preview123", 3), login.calls.get(0));
        // assertSame checks that the very list the app-list use case answered is the one rendered.
        assertSame(apps, view.last("renderAppList")[0]);
    }

    @Test
    public void anAppOpensOnceRegisteredWithItsMenu() {
        FakeUseCase register = FakeUseCase.answering(true);
        // The developer lookup and the app list answer null; openApp is expected to work without
        // them.
        DevLoginPresenterImp presenter = presenter(FakeUseCase.answering(null),
                FakeUseCase.answering(null), register);
        AppBiz app = new AppBiz();
        app.setAppKey("GR-ORDER-2");

        // One call runs save with (3, app), then register, setting and menu once each, and ends in
        // openPreview.
        presenter.openApp(app);

        assertEquals(Arrays.asList(3, app), save.calls.get(0));
        assertEquals(1, register.calls.size());
        assertEquals(1, setting.calls.size());
        assertEquals(1, menu.calls.size());
        assertEquals("openPreview", view.names.get(view.names.size() - 1));
    }

    @Test
    public void anAppTheBackendDoesNotRegisterDoesNotOpen() {
        DevLoginPresenterImp presenter = presenter(FakeUseCase.answering(null),
                FakeUseCase.answering(null), FakeUseCase.answering(false));

        // Registration answers false, so the menu is never loaded and the view gets showError
        // instead of openPreview.
        presenter.openApp(new AppBiz());

        assertTrue(menu.calls.isEmpty());
        assertTrue(view.names.contains("showError"));
        assertTrue(!view.names.contains("openPreview"));
    }
}
