/*
 * Presents a photo catalogue of products grouped in a category tree. It loads the catalogue
 * through a use case, then keeps the path of opened categories on a stack whose top is the
 * category on screen. Navigation pushes or unwinds that stack and asks the view to render the
 * products and the breadcrumb of names. The chosen sort lives in fields that feed both the load
 * request and in-place sorting of each category's product list, and search walks the current
 * category's subtree. Cart and wish-list actions pass mapped models to use cases whose inner
 * subscribers report back to the view, so setView must be called before any of them.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.presenter.PhotoBasePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.PhotoBaseView;
import com.galririo.threesixty.ecom.feature.product.view.details.MagentoSortDialog;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.photo.PhotoCatalogueModel;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;
import com.galririo.threesixty.ecom.utils.product.NameComparator;
import com.galririo.threesixty.ecom.utils.product.PriceComparator;
import com.galririo.threesixty.ecom.utils.product.ProductIdComparator;
import com.galririo.threesixty.ecom.utils.product.ProductPositionComparator;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;
import com.melridex.common.product.GalriRioProductType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class PhotoBasePresenterImp extends BasePresenter implements PhotoBasePresenter {

    /**
     * Result slot for the category lookup by id: getPhotoCatagoryById2 writes the match here and
     * getPhotoCatagoryById returns it.
     */
    PhotoCategoryModel mSearchPhotoCategoryModel = null;
    private final PhotoModelDataMapper mPhotoModelDataMapper;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    private final BaseUseCase mGetPhotoBaseUseCase;
    private final BaseUseCase mAddProductToWishListUseCase;
    private final BaseUseCase mGetWishListUseCase;
    private final BaseUseCase mRemoveItemFromWishListUseCase;
    private final BaseUseCase mAddToCardUseCase;
    private final CheckItemInWishListUseCase mCheckItemInWishListUseCase;
    private final ProductModelDataMapper mProductModelDataMapper;
    private PhotoBaseView mView;
    /**
     * Navigation path through the category tree. The bottom holds the outermost category and the
     * top is the one being shown; peek() on it drives sorting, searching and back navigation.
     */
    private Stack<PhotoCategoryModel> mCategoryModelStack = new Stack<>();
    private String mModuleId;
    /**
     * Default sort fields match TYPE_NEWEST_FIRST in sortProductList, so the first load requests
     * position order ascending.
     */
    private String selectedSortBy = "position";
    private String selectedSortDirection = "asc";
    private int selectedSortType = MagentoSortDialog.TYPE_NEWEST_FIRST;
    /**
     * Search hits keyed by product id, so a product found in several subcategories is listed once.
     */
    private Map<String, ProductBaseModel> mSearchResult;
    /**
     * Set only by sortProductList and cleared by loadPhotoBaseProducts. While false,
     * selectCategory shows a category's products without re-sorting them.
     */
    private boolean mApplySelectedSort;
    /**
     * Passed to the sort dialog. It is recomputed from the catalogue on each successful load, and
     * quote-type catalogues turn it off.
     */
    private boolean mIsAllowSortByPrice = true;
    private boolean isShoppingCartEnabled = false;
    /**
     * UNDEFINED_ID means the catalogue opens at its root; any other value makes the load handler
     * open that category with its ancestors on the stack.
     */
    private int mCatId = JmConstants.UNDEFINED_ID;

    public PhotoBasePresenterImp(PhotoModelDataMapper photoModelDataMapper,
                                 ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                 ProductModelDataMapper productModelDataMapper,
                                 BaseUseCase getPhotoBaseProductUseCase,
                                 BaseUseCase addProductToWishListUseCase,
                                 BaseUseCase getWishListUseCase,
                                 BaseUseCase removeItemFromWishListUseCase,
                                 BaseUseCase addToCardUseCase,
                                 CheckItemInWishListUseCase checkItemInWishListUseCase) {
        mPhotoModelDataMapper = photoModelDataMapper;
        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        mGetPhotoBaseUseCase = getPhotoBaseProductUseCase;
        mAddProductToWishListUseCase = addProductToWishListUseCase;
        mGetWishListUseCase = getWishListUseCase;
        mRemoveItemFromWishListUseCase = removeItemFromWishListUseCase;
        mAddToCardUseCase = addToCardUseCase;
        mCheckItemInWishListUseCase = checkItemInWishListUseCase;
        mProductModelDataMapper = productModelDataMapper;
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
    public void setView(@NonNull PhotoBaseView view) {
        this.mView = view;
    }

    @Override
    public void setModuleId(String moduleId) {
        this.mModuleId = moduleId;
    }

    @Override
    public void setCatId(int catId) {
        this.mCatId = catId;
    }

    @Override
    public void loadPhotoBaseProducts() {
        // Clearing the flag keeps categories opened after this reload in the order they arrive.
        // The success handler ignores results unless the state is PROCESSING, so the state must be
        // set before the request starts.
        mApplySelectedSort = false;
        showViewLoading();
        mProcessingState = ProcessingState.PROCESSING;
        loadPhotoBase();
    }

    @Override
    public void selectCategory(PhotoCategoryModel photoCategoryModel) {
        // The category goes on top of the stack before rendering, so renderCategoryName receives
        // the breadcrumb including it.
        addToStack(photoCategoryModel);
        if (mApplySelectedSort)
            sortProduct(selectedSortBy, selectedSortDirection,
                    photoCategoryModel.getProductBaseModels(), photoCategoryModel.getId());
        mView.renderPhotoBaseProduct(photoCategoryModel);
        mView.renderCategoryName(mCategoryModelStack);
    }

    @Override
    public void popCategory(PhotoCategoryModel photoCategoryModel) {
        if (mCategoryModelStack != null) {
            // Stack.search gives the 1-based distance from the top, or -1 when the object is
            // absent.
            int index = mCategoryModelStack.search(photoCategoryModel);
            if (index != 0) {
                // Unwinds the stack until the given category is on top, then re-sorts its products
                // with the current sort and redraws it.
                popCategoryStack(photoCategoryModel);
                sortProduct(selectedSortBy, selectedSortDirection,
                        photoCategoryModel.getProductBaseModels(), photoCategoryModel.getId());
                mView.renderPhotoBaseProduct(photoCategoryModel);
                mView.renderCategoryName(mCategoryModelStack);
            }
        }
    }

    @Override
    public void addItemToCart(ProductBaseModel model) {
        // Every add from this screen puts a quantity of 1 of the product in the cart.
        mAddToCardUseCase.setParameter(
                mShoppingCartModelDataMapper.transformToJmCartItem(model, 1));
        mAddToCardUseCase.execute(new AddToCartListSubscriber());
    }

    @Override
    public boolean isInWishList(ProductBaseModel productBaseModel) {
        // A synchronous check, unlike the other wish-list calls, which run through use cases and
        // answer in subscribers.
        return mCheckItemInWishListUseCase.isItemInWishList(productBaseModel.getId());
    }

    @Override
    public void addProductToWishList(ProductBaseModel productBaseModel) {
        mAddProductToWishListUseCase.setParameter(mProductModelDataMapper.transform2(productBaseModel));
        mAddProductToWishListUseCase.execute(new AddProductToWishListSubscriber());
    }

    @Override
    public void removeFromWishList(ProductBaseModel productBaseModel) {
        mRemoveItemFromWishListUseCase.setParameter(productBaseModel.getId());
        mRemoveItemFromWishListUseCase.execute(new RemoveItemFromWishListSubscriber());
    }

    @Override
    public void getWishListCount() {
        // The wish-list use case takes no argument here; the subscriber reads only the count from
        // its result.
        mGetWishListUseCase.setParameter(null);
        mGetWishListUseCase.execute(new GetWishListCountSubscriber());
    }

    @Override
    public void showSortDialog() {
        // selectedSortType is passed back so the dialog can show the last choice. Price options
        // depend on mIsAllowSortByPrice.
        mView.showSortDialog(selectedSortType, mIsAllowSortByPrice);
    }

    @Override
    public void sortProductList(int sortType) {
        // From here on, every category the user opens is sorted with this choice.
        mApplySelectedSort = true;
        showViewLoading();
        updateProcessingStatus(ProcessingState.SORT);
        // Maps the dialog option to the sort-by and direction strings that sortProduct matches on.
        // An unknown sortType leaves the previous fields unchanged but is still stored as
        // selectedSortType.
        switch (sortType) {
            case MagentoSortDialog.TYPE_NEWEST_FIRST: {
                selectedSortBy = "position";
                selectedSortDirection = "asc";
                break;
            }
            case MagentoSortDialog.TYPE_PRICE_LOW_HIGH: {
                selectedSortBy = "price";
                selectedSortDirection = "asc";
                break;
            }
            case MagentoSortDialog.TYPE_PRICE_HIGH_LOW: {
                selectedSortBy = "price";
                selectedSortDirection = "desc";
                break;
            }
            case MagentoSortDialog.TYPE_NAME_A_Z: {
                selectedSortBy = "name";
                selectedSortDirection = "desc";
                break;
            }
            case MagentoSortDialog.TYPE_NAME_Z_A: {
                selectedSortBy = "name";
                selectedSortDirection = "asc";
                break;
            }
        }
        selectedSortType = sortType;
        // Only the category on top of the stack is sorted now; others are sorted when opened,
        // through selectCategory or popCategory. peek() throws EmptyStackException if no catalogue
        // has been shown yet.
        PhotoCategoryModel photoCategoryModel = mCategoryModelStack.peek();
        sortProduct(selectedSortBy, selectedSortDirection,
                photoCategoryModel.getProductBaseModels(), photoCategoryModel.getId());
        // The list is sorted in place, so the view only needs to refresh its adapter instead of
        // rendering the category again.
        mView.notifyAdapterChanged(photoCategoryModel);
        hideViewLoading();
    }

    @Override
    public void searchProductList(String search) {
        // Clears results left from the previous query, so each search starts empty.
        if (mSearchResult == null) {
            mSearchResult = new HashMap<>();
        } else {
            mSearchResult.clear();
        }
        List<ProductBaseModel> filters = filter(search);
        // filter returns null rather than an empty list when nothing matches or no category is
        // open.
        mView.renderSearchProduct(filters);
    }

    @Override
    public boolean canBackPress() {
        // True only with two or more categories on the stack, meaning there is a parent to return
        // to.
        return !(mCategoryModelStack.isEmpty() || mCategoryModelStack.size() <= 1);
    }

    @Override
    public void doBackPressed() {
        // Pops the current category, then redraws the one below it through popCategory. The stack
        // needs at least two entries, because peek() on an empty Stack throws; canBackPress checks
        // for that.
        if (!mCategoryModelStack.isEmpty()) {
            mCategoryModelStack.pop();
            PhotoCategoryModel currentCategoryModel = mCategoryModelStack.peek();
            popCategory(currentCategoryModel);
        }
    }

    public void loadPhotoBase() {
        // The request carries the current sort fields, so a reload asks for the sort already in
        // effect.
        ProductFilterBiz productFilterBiz = new ProductFilterBiz();
        productFilterBiz.setModuleId(mModuleId);
        productFilterBiz.setSortBy(selectedSortBy);
        productFilterBiz.setSortDirection(selectedSortDirection);
        mGetPhotoBaseUseCase.setParameter(productFilterBiz);
        mGetPhotoBaseUseCase.execute(new GetPhotoBaseSubscriber());
    }

    /**
     * Sorts the list it is given in place, choosing a comparator from the sort-by and direction
     * strings. Any other pair of strings leaves the list unchanged.
     */
    public void sortProduct(String sortBy, String sortDirection, List<ProductBaseModel> jmProducts,
                            int categoryId) {
        if (sortBy.equalsIgnoreCase("position")
                && sortDirection.equalsIgnoreCase("asc")) {
            // Position order needs at least two products to compare. Smaller lists fall back to id
            // order.
            if (2 <= jmProducts.size()) {
                // Uses position order if either of the first two products has a non-empty
                // per-category position list, or if their positions differ. For example, two
                // leading products both at position 0 with no lists are taken as unpositioned and
                // sorted by id.
                if (jmProducts.get(0).getPositionList() != null && !jmProducts.get(0).getPositionList().isEmpty()
                        || jmProducts.get(1).getPositionList() != null && !jmProducts.get(1).getPositionList().isEmpty()
                        || jmProducts.get(0).getPosition() != jmProducts.get(1).getPosition()) {
                    // The category id is passed as a string, which the comparator receives for
                    // that category's positions.
                    Collections.sort(jmProducts,
                            new ProductPositionComparator(false, String.valueOf(categoryId)));
                } else {
                    Collections.sort(jmProducts, new ProductIdComparator(false));
                }
            } else {
                Collections.sort(jmProducts, new ProductIdComparator(false));
            }
        } else if (sortBy.equalsIgnoreCase("price")
                && sortDirection.equalsIgnoreCase("desc")) {
            Collections.sort(jmProducts, new PriceComparator(false));
        } else if (sortBy.equalsIgnoreCase("price")
                && sortDirection.equalsIgnoreCase("asc")) {
            Collections.sort(jmProducts, new PriceComparator(true));
        } else if (sortBy.equalsIgnoreCase("name")
                && sortDirection.equalsIgnoreCase("desc")) {
            Collections.sort(jmProducts, new NameComparator(true));
        } else if (sortBy.equalsIgnoreCase("name")
                && sortDirection.equalsIgnoreCase("asc")) {
            Collections.sort(jmProducts, new NameComparator(false));
        }
    }

    /**
     * Uses add(), which for a Stack appends at the top just like push().
     */
    private void addToStack(PhotoCategoryModel photoCategoryModel) {
        if (mCategoryModelStack == null) {
            mCategoryModelStack = new Stack<>();
        }
        mCategoryModelStack.add(photoCategoryModel);
    }

    /**
     * Recursively pops entries until the top has the same id as the target. Ids are compared, not
     * object identity. The target itself stays on the stack.
     */
    private void popCategoryStack(PhotoCategoryModel photoCategoryModel) {
        if (mCategoryModelStack != null) {
            PhotoCategoryModel categoryModel = mCategoryModelStack.peek();
            if (categoryModel.getId() != photoCategoryModel.getId()) {
                mCategoryModelStack.pop();
                popCategoryStack(photoCategoryModel);
            }
        }
    }

    private void onGetPhotoBaseProductSuccess(PhotoCatalogueModel photoCatalogueModel) {
        // Results are handled only when a full load is in progress. Any other state just hides
        // loading and marks processing DONE.
        switch (mProcessingState) {
            case PROCESSING: {
                GalriRioProductType galriRioProductType =
                        photoCatalogueModel.getjMangoProductType();
                // Quote-type catalogues never allow sorting by price; other types follow the
                // catalogue's price setting.
                switch (galriRioProductType) {
                    case QUOTE: {
                        mIsAllowSortByPrice = false;
                        break;
                    }
                    default: {
                        mIsAllowSortByPrice = photoCatalogueModel.isPriceEnabled();
                        break;
                    }
                }
                isShoppingCartEnabled = photoCatalogueModel.isShoppingCartEnabled();
                mView.renderModuleSetting(
                        photoCatalogueModel.getDefaultLayout(), isShoppingCartEnabled);
                mView.renderAlignInfo(photoCatalogueModel.getAlignInfo());
                PhotoCategoryModel rootCategory = photoCatalogueModel.getRootCategory();
                // With no requested id, the root becomes the single stack entry. Otherwise parent
                // links are set first, because processStackPhotoCategory walks them, then the
                // ancestors are pushed and the chosen category goes on top. For root R > A > B and
                // mCatId = B, the stack ends as [R, A, B].
                if (JmConstants.UNDEFINED_ID == mCatId) {
                    selectCategory(rootCategory);
                } else {
                    PhotoCategoryModel catSelected = getPhotoCatagoryById(rootCategory, mCatId);
                    findRootPhotoCategory(rootCategory);
                    processStackPhotoCategory(catSelected);
                    // If the id is not found, only ancestors are pushed, which is nothing, and no
                    // category is rendered.
                    if (catSelected != null) {
                        selectCategory(catSelected);
                    }
                }
                break;
            }
            default:
                break;
        }
        // Runs for every state, so loading is hidden even when the result is ignored.
        hideViewLoading();
        updateProcessingStatus(ProcessingState.DONE);
    }

    private void onGetPhotoBaseProductFail() {

    }

    private void showViewLoading() {
        this.mView.showLoading();
    }

    private void hideViewLoading() {
        this.mView.hideLoading();
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        // ErrorMessageFactory turns the wrapped exception into text using the view's context.
        String errorMessage = ErrorMessageFactory.create(this.mView.getContext(),
                errorBundle.getException());
        this.mView.showError(errorMessage);
    }

    private void showWishListCount(int count) {
        this.mView.updateWishListCount(count);
    }

    private List<ProductBaseModel> filter(String search) {
        // Stays null unless a category is open and at least one title matched.
        ArrayList list = null;
        if (mCategoryModelStack != null && !mCategoryModelStack.isEmpty()) {
            PhotoCategoryModel currentCategory = mCategoryModelStack.peek();
            // The search covers the current category and all its descendants, not only the
            // products on screen.
            filter2(currentCategory, search);
            if (mSearchResult != null && !mSearchResult.isEmpty()) {
                // Built from the values of a HashMap, so the order of results is not defined and
                // is not the current sort.
                list = new ArrayList<>(mSearchResult.values());
            }
        }
        return list;
    }

    /**
     * Depth-first: subcategories are searched before this category's own products. Matching is a
     * case-insensitive substring test on the title, so an empty search matches every titled
     * product.
     */
    private void filter2(PhotoCategoryModel photoCategoryModel, String search) {
        List<PhotoCategoryModel> subCategories = photoCategoryModel.getSubCategories();
        for (PhotoCategoryModel photoCategory : subCategories) {
            filter2(photoCategory, search);
        }
        List<ProductBaseModel> productBaseModels = photoCategoryModel.getProductBaseModels();
        if (mSearchResult == null) mSearchResult = new HashMap<>();
        for (ProductBaseModel product : productBaseModels) {
            if (product.getTitle().toLowerCase().contains(search.toLowerCase())) {
                addToSearchResult(product);
            }
        }
    }

    private void addToSearchResult(ProductBaseModel productBaseModel) {
        if (mSearchResult == null) mSearchResult = new HashMap<>();
        if (productBaseModel != null) {
            // A later hit with the same id replaces the earlier one, so the map holds one entry
            // per id.
            mSearchResult.put(productBaseModel.getId(), productBaseModel);
        }
    }

    /**
     * The search starts at the root's children, so the root itself is never matched by id.
     */
    private PhotoCategoryModel getPhotoCatagoryById(PhotoCategoryModel rootCategory, int cateId) {
        List<PhotoCategoryModel> childCategories = rootCategory.getSubCategories();
        getPhotoCatagoryById2(childCategories, cateId);
        return mSearchPhotoCategoryModel;
    }

    /**
     * The return ends only the current loop level. Callers higher in the recursion keep scanning
     * the siblings that come later.
     */
    private void getPhotoCatagoryById2(List<PhotoCategoryModel> childCategories, int cateId) {
        if (childCategories != null && !childCategories.isEmpty()) {
            for (PhotoCategoryModel photoCategoryModel : childCategories) {
                if (photoCategoryModel.getId() == cateId) {
                    mSearchPhotoCategoryModel = photoCategoryModel;
                    return;
                } else {
                    getPhotoCatagoryById2(photoCategoryModel.getSubCategories(), cateId);
                }
            }
        }
    }

    private void findRootPhotoCategory(PhotoCategoryModel rootCategory) {
        // Clears the root's parent so the upward walk in processStackPhotoCategory stops at the
        // root.
        rootCategory.setRootCatagory(null);
        findRootPhotoCategory2(rootCategory);
    }

    private void findRootPhotoCategory2(PhotoCategoryModel rootCategory) {
        // Gives every descendant a link to its direct parent, which setRootCatagory stores under
        // that name.
        if (rootCategory.hasChilds()) {
            List<PhotoCategoryModel> childCategories = rootCategory.getSubCategories();
            for (PhotoCategoryModel item : childCategories) {
                item.setRootCatagory(rootCategory);
                findRootPhotoCategory2(item);
            }
        }
    }

    private void processStackPhotoCategory(PhotoCategoryModel childCategory) {
        // Selected category id may not exist in the tree
        if (childCategory == null) {
            return;
        }
        // Ancestors are collected nearest-first, so popping this local stack pushes them
        // root-first onto the navigation stack. The chosen category itself is not added here;
        // selectCategory adds it afterwards.
        Stack<PhotoCategoryModel> parentCategory = new Stack<>();
        PhotoCategoryModel child = childCategory;
        PhotoCategoryModel parent = childCategory.getRootCatagory();
        while (parent != null) {
            parentCategory.add(parent);
            child = parent;
            parent = child.getRootCatagory();
        }
        int size = parentCategory.size();
        for (int i = 0; i < size; i++) {
            addToStack(parentCategory.pop());
        }
    }

    private class AddToCartListSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // The Throwable is cast to Exception to build the error bundle shown to the user.
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(Boolean success) {
            // The view's showError is also the channel for success messages.
            mView.showError(mView.getContext()
                    .getString(R.string.product_message_shopping_cart_add_success));
            mView.onAddShoppingCartSuccess();
        }
    }

    private class GetPhotoBaseSubscriber extends DefaultSubscriber<PhotoCatalogueBiz> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // A load failure shows no message, and the loading indicator shown by
            // loadPhotoBaseProducts is left to the failure handler.
            PhotoBasePresenterImp.this.onGetPhotoBaseProductFail();
        }

        @Override
        public void onNext(PhotoCatalogueBiz photoCatalogueBiz) {
            // The domain catalogue is mapped to presentation models before the success handler
            // reads its settings and category tree.
            PhotoBasePresenterImp.this.onGetPhotoBaseProductSuccess(
                    mPhotoModelDataMapper.transform(photoCatalogueBiz));
        }
    }

    private class AddProductToWishListSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(Boolean aBoolean) {
            mView.showError(mView.getContext().getString(
                    R.string.product_message_wish_list_add_success));
            // Tells the view to refresh wish-list markers, which it reads back through
            // isInWishList.
            mView.notifyWishListDataChanged();
        }
    }

    private class RemoveItemFromWishListSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(Boolean success) {
            mView.showError(mView.getContext().getString(
                    R.string.product_message_wish_list_remove_success));
            mView.notifyWishListDataChanged();
        }
    }

    private class GetWishListCountSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(Integer integer) {
            // A null count is shown as 0.
            showWishListCount((integer == null) ? 0 : integer);
        }
    }
}
