/*
 * Serves the cart, checkout, order and wish-list routes that register binds on a ShopBackend,
 * keeping all state in the shared Store: carts by id, orders in one list, and wish lists by
 * customer id. A cart is owned by "customer:<id>" or "device:<key>"; cartOf and ownCart decide
 * which cart a call may use, and cartOf hands a device's active cart to a customer who logs in
 * without one. Every line goes in through addLine, which checks the product, the quantity and the
 * required choices, and merges a line with an equal product and selection into the existing line.
 * Checkout needs an address before a shipping method, and placeable then needs items, an address,
 * shipping and payment before placeOrder appends an order and makes the cart inactive. Cart
 * replies rebuild prices and totals from the lines on each call, and product-ordering orders and
 * quotes are kept in the same order list, told apart by their "_kind" and "_owner" keys.
 */
package backend;

import backend.ShopBackend.Call;
import backend.ShopBackend.Reply;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the Magento store's cart and orders as the platform serves them: the online
 * cart (/mobileweb/ecomm/v2/carts: items, quantities, coupons, addresses, shipping, payment,
 * complete) and its web checkout and result pages (/mobileweb/magentopayment), the older checkout
 * (/mobileweb/ecomm submitcart, setcartaddresses, setshippingmethod, addcoupon, removecoupon,
 * regionlist), product-ordering orders and quotes
 * (/mobileweb/rest/productordering, /mobileweb/rest/quote), customer orders (v2 list and
 * details, ecomm orderlist and orderinfo), and the wish list (/mobileweb/ecomm/customer/wishlist).
 * Totals are always computed here from the shop's prices, coupons and shipping methods.
 */
final class CartHandler {

    private final Store store;
    private final CatalogHandler catalog;

    CartHandler(Store store) {
        this.store = store;
        this.catalog = new CatalogHandler(store);
    }

    void register(ShopBackend b) {
        String cart = "/mobileweb/ecomm/v2/carts/cart";
        b.on("GET", cart, this::getCart);
        b.on("GET", cart + "/count", this::count);
        b.on("POST", cart, c -> addItem(c, null));
        b.on("PUT", cart + "/(\\d+)/items", c -> addItem(c, c.group(1)));
        b.on("PUT", cart + "/(\\d+)/items/(?:item/)?(\\d+)", this::updateItem);
        b.on("PUT", cart + "/(\\d+)/items/item/(\\d+)/qty", this::updateQty);
        b.on("DELETE", cart + "/(\\d+)/items", this::clear);
        b.on("DELETE", cart + "/(\\d+)/items/item/(\\d+)", this::removeItem);
        b.on("PUT", cart + "/(\\d+)/coupon", this::applyCoupon);
        b.on("DELETE", cart + "/(\\d+)/coupon/([^/]*)", this::removeCoupon);
        b.on("PUT", cart + "/(\\d+)/addresses", this::setAddress);
        b.on("PUT", cart + "/(\\d+)/shipping", this::setShipping);
        b.on("PUT", cart + "/(\\d+)/payment", this::setPayment);
        b.on("PUT", cart + "/(\\d+)/complete", this::complete);
        b.on("GET", "/mobileweb/magentopayment/webcheckout/([^/]+)/([^/]+)", this::webCheckout);
        b.on("GET", "/mobileweb/magentopayment/result", this::webResult);

        b.on("POST", "/mobileweb/ecomm/submitcart", this::submitCart);
        b.on("POST", "/mobileweb/ecomm/setcartaddresses", this::ecomAddresses);
        b.on("POST", "/mobileweb/ecomm/setshippingmethod", this::ecomShipping);
        b.on("POST", "/mobileweb/ecomm/addcoupon", c -> ecomCoupon(c, true));
        b.on("POST", "/mobileweb/ecomm/removecoupon", c -> ecomCoupon(c, false));
        b.on("POST", "/mobileweb/ecomm/regionlist", this::regions);

        b.on("POST", "/mobileweb/rest/productordering/submit", c -> submitOrder(c, "order"));
        b.on("POST", "/mobileweb/rest/quote/submit", c -> submitOrder(c, "quote"));
        b.on("POST", "/mobileweb/rest/productordering/get", c -> productOrders(c, "order"));
        b.on("POST", "/mobileweb/rest/quote/get", c -> productOrders(c, "quote"));
        b.on("POST", "/mobileweb/rest/productordering/changestatus", c -> changeStatus(c, "order"));
        b.on("POST", "/mobileweb/rest/quote/changestatus", c -> changeStatus(c, "quote"));

        b.on("GET", "/mobileweb/rest/v2/accounts/([^/]+)/orders", this::orderList);
        b.on("GET", "/mobileweb/rest/v2/accounts/([^/]+)/orders/([^/]+)", this::orderDetail);
        b.on("POST", "/mobileweb/ecomm/orderlist", this::ecomOrderList);
        b.on("POST", "/mobileweb/ecomm/orderinfo", this::ecomOrderInfo);

        String wish = "/mobileweb/ecomm/customer/wishlist/";
        b.on("POST", wish + "get", this::wishList);
        b.on("POST", wish + "add", this::wishAdd);
        b.on("POST", wish + "remove", this::wishRemove);
        b.on("POST", wish + "update", this::wishUpdate);
        b.on("POST", wish + "updateoptions", this::wishUpdateOptions);
        b.on("POST", wish + "addtocart", c -> wishToCart(c, false));
        b.on("POST", wish + "alltocart", c -> wishToCart(c, true));
    }

    // ---- whose cart ----

    /**
     * The active cart of a customer (by ticket) or else of a device. A guest's cart becomes the
     * customer's when the customer logs in and has none.
     */
    static Map<String, Object> cartOf(Store store, String deviceKey, String ticket) {
        Map<String, Object> customer = store.customerByTicket(ticket);
        String owner = customer != null ? "customer:" + Json.str(customer, "id") : "device:" + deviceKey;
        Map<String, Object> deviceCart = null;
        for (Map<String, Object> cart : store.carts.values()) {
            if (Json.bool(cart, "active") && owner.equals(cart.get("owner"))) {
                return cart;
            }
            if (Json.bool(cart, "active") && ("device:" + deviceKey).equals(cart.get("owner"))) {
                deviceCart = cart;
            }
        }
        if (customer != null && deviceCart != null) {
            deviceCart.put("owner", owner);
            deviceCart.put("guest", false);
            return deviceCart;
        }
        return null;
    }

    private Map<String, Object> newCart(Call c) {
        Map<String, Object> customer = caller(c);
        int id = (int) store.next();
        Map<String, Object> cart = Json.obj("id", id, "active", true, "guest", customer == null,
                "owner", customer != null ? "customer:" + Json.str(customer, "id") : "device:" + c.param("deviceKey"),
                "lines", new ArrayList<Object>(), "createdAt", Store.now(), "updatedAt", Store.now());
        store.carts.put(id, cart);
        return cart;
    }

    private Map<String, Object> caller(Call c) {
        String ticket = AccountHandler.first(c.json(), "ticket", "serviceTicket", "userAuth.authToken");
        if (ticket == null) {
            ticket = c.query.get("ticket");
        }
        return store.customerByTicket(ticket);
    }

    /** The cart named in the path, if the caller may use it. */
    private Map<String, Object> ownCart(Call c, String id) {
        Map<String, Object> cart = store.carts.get(Integer.valueOf(id));
        if (cart == null || !Json.bool(cart, "active")) {
            return null;
        }
        String owner = (String) cart.get("owner");
        if (owner.startsWith("customer:")) {
            return actsFor(c, store.customers.get(owner.substring(9))) ? cart : null;
        }
        return owner.equals("device:" + c.param("deviceKey")) ? cart : null;
    }

    private static Reply noCart() {
        return AccountHandler.error(404, "The cart could not be found");
    }

    // ---- the online cart ----

    /** The caller's cart; one without items for a caller who has none. */
    private Reply getCart(Call c) {
        Map<String, Object> cart = cartOf(store, c.query.get("deviceKey"), c.query.get("ticket"));
        if (cart == null) {
            cart = newCart(c);
        }
        return Reply.json(Json.obj("cart", cartJson(c, cart)));
    }

    private Reply count(Call c) {
        Map<String, Object> cart = cartOf(store, c.query.get("deviceKey"), c.query.get("ticket"));
        return Reply.json(Json.obj("count", cart == null ? 0 : itemCount(cart)));
    }

    private Reply addItem(Call c, String cartId) {
        Map<String, Object> body = c.json();
        Map<String, Object> cart;
        if (cartId == null) {
            cart = cartOf(store, c.param("deviceKey"), AccountHandler.first(body, "userAuth.authToken"));
            if (cart == null) {
                cart = newCart(c);
            }
        } else {
            cart = ownCart(c, cartId);
            if (cart == null) {
                return noCart();
            }
        }
        List<Map<String, Object>> wanted = new ArrayList<>();
        if (Json.map(body, "product") != null) {
            wanted.add(Json.map(body, "product"));
        }
        wanted.addAll(Json.maps(body, "products"));
        for (Map<String, Object> p : wanted) {
            String error = addLine(cart, AccountHandler.first(p, "id"), Json.map(p, "selection"));
            if (error != null) {
                return AccountHandler.error(400, error);
            }
        }
        return cartReply(c, cart, "The product has been added to the cart");
    }

    /** Adds a product (or more of an equal line); null when it went in, else why not. */
    String addLine(Map<String, Object> cart, String productId, Map<String, Object> selection) {
        Map<String, Object> product = productId == null ? null : store.product(productId);
        if (product == null) {
            return "This product is no longer available";
        }
        if (!Json.bool(product, "saleable")) {
            return "\"" + Json.str(product, "title") + "\" is out of stock";
        }
        Map<String, Object> sel = selection == null ? new LinkedHashMap<String, Object>() : Json.copy(selection);
        int qty = (int) Json.num(sel, "qty", 1);
        sel.remove("qty");
        sel.remove("price");
        sel.remove("totalPrice");
        if (qty <= 0) {
            return "Please enter a quantity greater than 0";
        }
        String missing = missingChoice(product, sel);
        if (missing != null) {
            return "Please choose " + missing;
        }
        for (Map<String, Object> line : Json.maps(cart, "lines")) {
            if (productId.equals(line.get("productId")) && sel.equals(line.get("selection"))) {
                line.put("qty", (int) Json.num(line, "qty", 0) + qty);
                cart.put("updatedAt", Store.now());
                return null;
            }
        }
        Json.list(cart, "lines").add(Json.obj("id", (int) store.next(), "productId", productId,
                "selection", sel, "qty", qty));
        cart.put("updatedAt", Store.now());
        return null;
    }

    /** The first required choice a selection leaves open, or null. */
    private String missingChoice(Map<String, Object> product, Map<String, Object> sel) {
        String type = Json.str(product, "type");
        if (type.startsWith("configurable")) {
            for (Map<String, Object> attr : Json.maps(product, "configurableAttributes")) {
                Map<String, Object> chosen = Json.map(sel, "super_attribute");
                if (chosen == null || chosen.get(Json.str(attr, "id")) == null) {
                    return Json.str(attr, "label");
                }
            }
            if (store.configuredChild(product, sel) == null) {
                return "an available combination";
            }
        }
        for (Map<String, Object> option : Json.maps(product, "options")) {
            Map<String, Object> chosen = Json.map(sel, "options");
            Object v = chosen == null ? null : chosen.get(Json.str(option, "optionId"));
            boolean required = Json.bool(option, "required");
            if (required && (v == null || String.valueOf(v).trim().isEmpty() || "[]".equals(String.valueOf(v)))) {
                return Json.str(option, "title");
            }
        }
        if ("bundle".equals(type)) {
            for (Map<String, Object> option : Json.maps(product, "bundleOptions")) {
                Map<String, Object> chosen = Json.map(sel, "bundle_option");
                if (Json.bool(option, "required") && (chosen == null || chosen.get(Json.str(option, "optionId")) == null)) {
                    return Json.str(option, "title");
                }
            }
        }
        if ("grouped".equals(type)) {
            Map<String, Object> chosen = Json.map(sel, "super_group");
            double total = 0;
            for (Object q : chosen == null ? new ArrayList<>() : new ArrayList<>(chosen.values())) {
                total += Json.number(q, 0);
            }
            if (chosen != null && total <= 0) {
                return "a quantity of at least one product";
            }
        }
        return null;
    }

    private Map<String, Object> line(Map<String, Object> cart, String itemId) {
        for (Map<String, Object> line : Json.maps(cart, "lines")) {
            if (Json.str(line, "id").equals(itemId)) {
                return line;
            }
        }
        return null;
    }

    private Reply updateItem(Call c) {
        Map<String, Object> cart = ownCart(c, c.group(1));
        Map<String, Object> line = cart == null ? null : line(cart, c.group(2));
        if (line == null) {
            return noCart();
        }
        Map<String, Object> p = Json.map(c.json(), "product");
        Json.list(cart, "lines").remove(line);
        String error = addLine(cart, p == null ? Json.str(line, "productId") : AccountHandler.first(p, "id"),
                p == null ? null : Json.map(p, "selection"));
        if (error != null) {
            Json.list(cart, "lines").add(line);
            return AccountHandler.error(400, error);
        }
        return cartReply(c, cart, "The cart has been updated");
    }

    private Reply updateQty(Call c) {
        Map<String, Object> cart = ownCart(c, c.group(1));
        Map<String, Object> line = cart == null ? null : line(cart, c.group(2));
        if (line == null) {
            return noCart();
        }
        int qty = (int) Json.num(c.json(), "qty", -1);
        if (qty < 0) {
            return AccountHandler.error(400, "Please enter a valid quantity");
        }
        if (qty == 0) {
            Json.list(cart, "lines").remove(line);
        } else {
            int stock = (int) Json.num(store.product(Json.str(line, "productId")), "stockLevel", Integer.MAX_VALUE);
            if (qty > stock) {
                return AccountHandler.error(400, "The requested quantity is not available (" + stock + " left)");
            }
            line.put("qty", qty);
        }
        cart.put("updatedAt", Store.now());
        return cartReply(c, cart, "The cart has been updated");
    }

    private Reply removeItem(Call c) {
        Map<String, Object> cart = ownCart(c, c.group(1));
        Map<String, Object> line = cart == null ? null : line(cart, c.group(2));
        if (line == null) {
            return noCart();
        }
        Json.list(cart, "lines").remove(line);
        return cartReply(c, cart, "The item has been removed");
    }

    private Reply clear(Call c) {
        Map<String, Object> cart = ownCart(c, c.group(1));
        if (cart == null) {
            return noCart();
        }
        Json.list(cart, "lines").clear();
        cart.remove("coupon");
        return cartReply(c, cart, "The cart is empty");
    }

    private Reply applyCoupon(Call c) {
        Map<String, Object> cart = ownCart(c, c.group(1));
        if (cart == null) {
            return noCart();
        }
        String code = AccountHandler.first(c.json(), "coupon", "couponCode", "code");
        String error = checkCoupon(code, subtotal(cart));
        if (error != null) {
            return AccountHandler.error(400, error);
        }
        cart.put("coupon", Json.str(store.coupon(code), "code"));
        return cartReply(c, cart, "The coupon code \"" + code + "\" was applied");
    }

    private String checkCoupon(String code, double subtotal) {
        Map<String, Object> coupon = store.coupon(code);
        if (coupon == null) {
            return "The coupon code \"" + code + "\" is not valid.";
        }
        if (subtotal < Json.num(coupon, "minSubtotal", 0)) {
            return "The coupon code \"" + code + "\" needs a subtotal of at least "
                    + Json.num(coupon, "minSubtotal", 0);
        }
        return null;
    }

    private Reply removeCoupon(Call c) {
        Map<String, Object> cart = ownCart(c, c.group(1));
        if (cart == null) {
            return noCart();
        }
        if (cart.get("coupon") == null || !c.group(2).equalsIgnoreCase(Json.str(cart, "coupon"))) {
            return AccountHandler.error(400, "The coupon code \"" + c.group(2) + "\" is not applied");
        }
        cart.remove("coupon");
        return cartReply(c, cart, "The coupon code was cancelled");
    }

    private Reply setAddress(Call c) {
        Map<String, Object> cart = ownCart(c, c.group(1));
        if (cart == null) {
            return noCart();
        }
        Map<String, Object> address = Json.map(c.json(), "address");
        String error = checkAddress(address);
        if (error != null) {
            return AccountHandler.error(400, error);
        }
        storeAddress(cart, address);
        Map<String, Object> customer = Json.map(c.json(), "customer");
        if (customer != null) {
            cart.put("email", customer.get("email"));
        }
        return cartReply(c, cart, "The address has been saved");
    }

    private void storeAddress(Map<String, Object> cart, Map<String, Object> a) {
        Object street = a.get("street");
        Map<String, Object> address = Json.obj("id", a.get("id"),
                "firstname", AccountHandler.first(a, "firstname", "firstName"),
                "lastname", AccountHandler.first(a, "lastname", "lastName"),
                "street", street instanceof List && !((List<?>) street).isEmpty()
                        ? String.valueOf(((List<?>) street).get(0)) : AccountHandler.first(a, "street", "streetAddress"),
                "street2", street instanceof List && ((List<?>) street).size() > 1
                        ? String.valueOf(((List<?>) street).get(1)) : a.get("street2"),
                "city", AccountHandler.first(a, "city", "suburb"),
                "region", AccountHandler.first(a, "region", "state"),
                "postcode", AccountHandler.first(a, "postcode", "postCode"),
                "countryId", AccountHandler.first(a, "countryId", "country_id", "country"),
                "telephone", AccountHandler.first(a, "telephone", "contactNumber"),
                "email", a.get("email"));
        cart.put("address", address);
        Map<String, Object> current = store.shippingMethod(Json.str(cart, "shipping"));
        if (current != null && !shipsTo(current, Json.str(address, "countryId"))) {
            cart.remove("shipping");
        }
    }

    private String checkAddress(Map<String, Object> a) {
        if (a == null) {
            return "No address given";
        }
        String country = AccountHandler.first(a, "countryId", "country_id", "country");
        if (AccountHandler.first(a, "firstname", "firstName") == null
                || AccountHandler.first(a, "lastname", "lastName") == null
                || a.get("street") == null && AccountHandler.first(a, "streetAddress") == null
                || AccountHandler.first(a, "city", "suburb") == null || country == null) {
            return "Please fill in name, street, city and country";
        }
        if (country(country) == null) {
            return "We do not ship to " + country;
        }
        return null;
    }

    private Map<String, Object> country(String id) {
        for (Map<String, Object> c : Json.maps(store.shop, "countries")) {
            if (Json.str(c, "id").equalsIgnoreCase(id) || Json.str(c, "iso3").equalsIgnoreCase(id)) {
                return c;
            }
        }
        return null;
    }

    private static boolean shipsTo(Map<String, Object> method, String country) {
        List<Object> only = Json.list(method, "countries");
        return only.isEmpty() || only.contains(country);
    }

    private Reply setShipping(Call c) {
        Map<String, Object> cart = ownCart(c, c.group(1));
        if (cart == null) {
            return noCart();
        }
        String error = chooseShipping(cart, AccountHandler.first(c.json(), "code"));
        return error != null ? AccountHandler.error(400, error) : cartReply(c, cart, "The shipping method has been saved");
    }

    private String chooseShipping(Map<String, Object> cart, String code) {
        if (cart.get("address") == null) {
            return "Please enter the shipping address first";
        }
        Map<String, Object> method = store.shippingMethod(code);
        if (method == null || !shipsTo(method, Json.str(cart, "address.countryId"))) {
            return "This shipping method is not available";
        }
        cart.put("shipping", code);
        return null;
    }

    private Reply setPayment(Call c) {
        Map<String, Object> cart = ownCart(c, c.group(1));
        if (cart == null) {
            return noCart();
        }
        String code = AccountHandler.first(c.json(), "code", "method");
        if (payment(code) == null) {
            return AccountHandler.error(400, "This payment method is not available");
        }
        cart.put("payment", code);
        return Reply.json(Json.obj("success", AccountHandler.success("The payment method has been saved")));
    }

    private Map<String, Object> payment(String code) {
        for (Map<String, Object> p : Json.maps(store.shop, "paymentMethods")) {
            if (Json.str(p, "key").equals(code)) {
                return p;
            }
        }
        return null;
    }

    /** Payment done (or offline payment chosen): the cart becomes an order. */
    private Reply complete(Call c) {
        Map<String, Object> cart = ownCart(c, c.group(1));
        if (cart == null) {
            return noCart();
        }
        Map<String, Object> body = c.json();
        String payment = AccountHandler.first(body, "paymentMethod.code", "paymentMethod.key", "paymentMethod.method");
        if (payment != null) {
            cart.put("payment", payment);
        }
        String error = placeable(cart);
        if (error != null) {
            return AccountHandler.error(400, error);
        }
        Map<String, Object> order = placeOrder(cart, Json.map(body, "customer"));
        return Reply.json(Json.obj("payment", Json.obj("orderId", order.get("incrementId"),
                "status", order.get("status")), "success", AccountHandler.success("Thank you for your order")));
    }

    private String placeable(Map<String, Object> cart) {
        if (Json.list(cart, "lines").isEmpty()) {
            return "The cart is empty";
        }
        if (cart.get("address") == null) {
            return "Please enter the shipping address";
        }
        if (cart.get("shipping") == null) {
            return "Please choose a shipping method";
        }
        if (cart.get("payment") == null || payment(Json.str(cart, "payment")) == null) {
            return "Please choose a payment method";
        }
        return null;
    }

    private Map<String, Object> placeOrder(Map<String, Object> cart, Map<String, Object> customerGiven) {
        double subtotal = subtotal(cart);
        double discount = Store.discount(store.coupon(Json.str(cart, "coupon")), subtotal);
        Map<String, Object> method = store.shippingMethod(Json.str(cart, "shipping"));
        double shipping = Store.shippingCost(method, subtotal - discount);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> line : Json.maps(cart, "lines")) {
            Map<String, Object> p = store.product(Json.str(line, "productId"));
            double unit = Store.round(store.unitPrice(p, Json.map(line, "selection")));
            int qty = (int) Json.num(line, "qty", 1);
            items.add(Json.obj("productId", line.get("productId"), "name", p.get("title"), "sku", p.get("sku"),
                    "productType", p.get("type"), "image", p.get("image"), "productUrl", p.get("productUrl"),
                    "price", unit, "qtyOrdered", qty, "rowTotal", Store.round(unit * qty),
                    "discountAmount", 0.0, "discountPercent", 0.0, "options", optionLabels(p, Json.map(line, "selection"))));
        }
        long id = store.next();
        String owner = Json.str(cart, "owner");
        Map<String, Object> address = Json.copy(Json.map(cart, "address"));
        Map<String, Object> order = Json.obj("id", String.valueOf(id), "incrementId", "1000" + id,
                "customerId", owner.startsWith("customer:") ? owner.substring(9) : null,
                "status", "pending", "createdAt", Store.now(), "currencyCode", store.shop.get("currency"),
                "couponCode", cart.get("coupon"), "items", items,
                "subtotal", Store.round(subtotal), "discount", discount, "shippingAmount", shipping,
                "grandTotal", Store.round(subtotal - discount + shipping),
                "shippingTitle", Json.str(method, "title"), "shippingDescription", Json.str(method, "description"),
                "paymentTitle", Json.str(payment(Json.str(cart, "payment")), "title"),
                "shippingAddress", address, "billingAddress", address,
                "email", customerGiven == null ? cart.get("email") : customerGiven.get("email"));
        store.orders.add(order);
        cart.put("active", false);
        return order;
    }

    /**
     * The web checkout page of the cart used on a device of the app (by app and device key, as
     * the app builds the page's address): with an offline method (the "method" asked, else the
     * cart's) it places the order and leads to the method's result page with the order number. A
     * method paid on a provider's page takes no payment here: nothing is ordered.
     */
    private Reply webCheckout(Call c) {
        Map<String, Object> cart = c.group(1).equals(store.devices.get(c.group(2))) ? deviceCart(c.group(2)) : null;
        if (cart == null) {
            return page(404, "The cart could not be found");
        }
        String code = c.query.containsKey("method") ? c.query.get("method") : Json.str(cart, "payment");
        Map<String, Object> method = payment(code);
        if (method == null || method.get("paymentUrl") == null) {
            return page(400, "This payment method is not available");
        }
        if (!Json.bool(method, "offline")) {
            return page(402, Json.str(method, "title") + " takes no payment here: nothing has been paid");
        }
        cart.put("payment", code);
        String error = placeable(cart);
        if (error != null) {
            return page(400, error);
        }
        Map<String, Object> order = placeOrder(cart, null);
        return new Reply(302, "text/html; charset=utf-8", "").header("Location",
                base(c) + Json.str(method, "resultUrl") + "?order=" + order.get("incrementId"));
    }

    /** The result page of a web checkout: whether the order was placed, and its number, as JSON. */
    private Reply webResult(Call c) {
        Map<String, Object> result = Json.obj("success", false, "errors", AccountHandler.list("No such order"));
        for (Map<String, Object> o : store.orders) {
            if (Json.str(o, "incrementId").equals(c.query.get("order"))) {
                result = Json.obj("success", true, "order_id", o.get("incrementId"));
            }
        }
        return Reply.html(200, "<html><head></head><body>" + Json.write(result) + "</body></html>");
    }

    /** The active cart used on a device: that of the customer logged in on it, else the device's own. */
    private Map<String, Object> deviceCart(String deviceKey) {
        String customerId = store.deviceCustomers.get(deviceKey);
        String owner = customerId != null ? "customer:" + customerId : "device:" + deviceKey;
        for (Map<String, Object> cart : store.carts.values()) {
            if (Json.bool(cart, "active") && owner.equals(cart.get("owner"))) {
                return cart;
            }
        }
        return null;
    }

    private static Reply page(int status, String text) {
        return Reply.html(status, "<html><head><title>Checkout</title></head><body><p>" + text + "</p></body></html>");
    }

    /** This server's address, as the caller reached it. */
    private static String base(Call c) {
        return "http://" + c.headers.get("host");
    }

    /**
     * A payment method as the app reads it: one paid on a web page gets that page, for the caller's
     * app and device, and its result page, both on this server.
     */
    private static Map<String, Object> paymentJson(Call c, Map<String, Object> p) {
        Map<String, Object> pm = Json.copy(p);
        if (p.get("paymentUrl") != null) {
            pm.put("paymentUrl", base(c) + p.get("paymentUrl") + "/" + c.param("appKey") + "/" + c.param("deviceKey"));
            pm.put("resultUrl", base(c) + p.get("resultUrl"));
        }
        return pm;
    }

    private List<Object> optionLabels(Map<String, Object> product, Map<String, Object> sel) {
        List<Object> out = new ArrayList<>();
        Map<String, Object> child = sel == null ? null : store.configuredChild(product, sel);
        if (child != null) {
            Map<String, Object> attrs = Json.map(sel, "super_attribute");
            for (Map<String, Object> attr : Json.maps(product, "configurableAttributes")) {
                for (Map<String, Object> o : Json.maps(attr, "options")) {
                    if (Json.str(o, "id").equals(Json.str(attrs, Json.str(attr, "id")))) {
                        out.add(Json.obj("label", attr.get("label"), "value", o.get("label")));
                    }
                }
            }
        }
        Map<String, Object> options = Json.map(sel, "options");
        for (Map<String, Object> option : Json.maps(product, "options")) {
            Object v = options == null ? null : options.get(Json.str(option, "optionId"));
            if (v == null) {
                continue;
            }
            String text = String.valueOf(v);
            for (Map<String, Object> s : Json.maps(option, "selections")) {
                if (Store.picks(v, Json.str(s, "valueId")) && Json.list(option, "selections").size() > 1) {
                    text = Json.str(s, "name");
                }
            }
            out.add(Json.obj("label", option.get("title"), "value", text));
        }
        return out;
    }

    // ---- totals and the cart as the app reads it ----

    double subtotal(Map<String, Object> cart) {
        double sum = 0;
        for (Map<String, Object> line : Json.maps(cart, "lines")) {
            Map<String, Object> p = store.product(Json.str(line, "productId"));
            if (p != null) {
                sum += Store.round(store.unitPrice(p, Json.map(line, "selection"))) * Json.num(line, "qty", 1);
            }
        }
        return Store.round(sum);
    }

    private static int itemCount(Map<String, Object> cart) {
        int n = 0;
        for (Map<String, Object> line : Json.maps(cart, "lines")) {
            n += (int) Json.num(line, "qty", 0);
        }
        return n;
    }

    /** Subtotal, discount, shipping and grand total, as code/title/amount rows. */
    private List<Map<String, Object>> totals(Map<String, Object> cart) {
        double subtotal = subtotal(cart);
        Map<String, Object> coupon = store.coupon(Json.str(cart, "coupon"));
        double discount = Store.discount(coupon, subtotal);
        Map<String, Object> method = store.shippingMethod(Json.str(cart, "shipping"));
        double shipping = Store.shippingCost(method, subtotal - discount);
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(Json.obj("code", "subtotal", "title", "Subtotal", "amount", subtotal));
        if (coupon != null) {
            rows.add(Json.obj("code", "discount", "title", "Discount (" + Json.str(coupon, "code") + ")",
                    "amount", -discount));
        }
        if (method != null) {
            rows.add(Json.obj("code", "shipping", "title", "Shipping & Handling (" + Json.str(method, "title") + ")",
                    "amount", shipping));
        }
        rows.add(Json.obj("code", "grand_total", "title", "Grand Total",
                "amount", Store.round(subtotal - discount + shipping)));
        return rows;
    }

    private Reply cartReply(Call c, Map<String, Object> cart, String message) {
        return Reply.json(Json.obj("cart", cartJson(c, cart), "success", AccountHandler.success(message)));
    }

    Map<String, Object> cartJson(Call c, Map<String, Object> cart) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> line : Json.maps(cart, "lines")) {
            Map<String, Object> p = store.product(Json.str(line, "productId"));
            Map<String, Object> sel = Json.copy(Json.map(line, "selection"));
            double unit = Store.round(store.unitPrice(p, sel));
            int qty = (int) Json.num(line, "qty", 1);
            sel.put("qty", qty);
            sel.put("price", unit);
            sel.put("totalPrice", Store.round(unit * qty));
            double stock = Json.num(p, "stockLevel", Integer.MAX_VALUE);
            boolean short_ = qty > stock;
            items.add(Json.obj("id", line.get("id"), "quoteId", cart.get("id"), "product", catalog.full(p),
                    "itemSelection", sel, "hasError", short_, "hasMessages", !short_ ? null : Json.obj("type", 2,
                            "message", "The requested quantity is not available (" + (int) stock + " left)", "code", 400)));
        }
        List<Object> prices = new ArrayList<>();
        int position = 1;
        for (Map<String, Object> row : totals(cart)) {
            prices.add(Json.obj("code", row.get("code"), "title", row.get("title"), "price", row.get("amount"),
                    "position", position++));
        }
        List<Object> addresses = new ArrayList<>();
        List<Object> shippingGroups = new ArrayList<>();
        Map<String, Object> address = Json.map(cart, "address");
        if (address != null) {
            for (String mode : new String[]{"shipping", "billing"}) {
                Map<String, Object> a = Json.copy(address);
                a.put("mode", mode);
                addresses.add(a);
            }
            double afterDiscount = subtotal(cart) - Store.discount(store.coupon(Json.str(cart, "coupon")), subtotal(cart));
            for (Map<String, Object> m : Json.maps(store.shop, "shippingMethods")) {
                if (!shipsTo(m, Json.str(address, "countryId"))) {
                    continue;
                }
                double cost = Store.shippingCost(m, afterDiscount);
                shippingGroups.add(Json.obj("code", m.get("carrier"), "title", m.get("carrierTitle"),
                        "shippingMethods", AccountHandler.list(Json.obj("code", m.get("code"), "title", m.get("title"),
                                "description", m.get("description"), "shippingCost", cost,
                                "displayPrice", String.format(java.util.Locale.US, "%.2f", cost),
                                "selected", Json.str(m, "code").equals(Json.str(cart, "shipping")),
                                "active", true, "mode", "shipping", "specificerrMsg", null))));
            }
        }
        List<Object> payments = new ArrayList<>();
        for (Map<String, Object> p : Json.maps(store.shop, "paymentMethods")) {
            Map<String, Object> pm = paymentJson(c, p);
            pm.put("active", Json.str(p, "key").equals(Json.str(cart, "payment")));
            payments.add(pm);
        }
        return Json.obj("id", cart.get("id"), "active", cart.get("active"), "guest", cart.get("guest"),
                "createdAt", cart.get("createdAt"), "updatedAt", cart.get("updatedAt"),
                "itemCount", itemCount(cart), "currencyCode", store.shop.get("currency"),
                "couponCode", cart.get("coupon"), "checkoutUrl", "/mobileweb/magentopayment/webcheckout",
                "items", items, "prices", prices, "addresses", addresses,
                "shippingGroups", shippingGroups, "paymentMethods", payments);
    }

    // ---- the older checkout: the app's own cart is submitted, then addressed and shipped ----

    private Reply submitCart(Call c) {
        Map<String, Object> body = c.json();
        Map<String, Object> cart = null;
        String cartId = AccountHandler.first(body, "cartId");
        if (cartId != null && cartId.matches("\\d+")) {
            cart = ownCart(c, cartId);
        }
        if (cart == null) {
            cart = newCart(c);
        }
        Json.list(cart, "lines").clear();
        for (Map<String, Object> item : Json.maps(body, "items")) {
            String error = addLine(cart, AccountHandler.first(item, "itemId", "productId", "id"), requestSelection(item));
            if (error != null) {
                return AccountHandler.error(400, error);
            }
        }
        Map<String, Object> customer = Json.map(body, "customer");
        List<Map<String, Object>> addresses = Json.maps(customer, "addresses");
        if (!addresses.isEmpty() && checkAddress(addresses.get(0)) == null) {
            storeAddress(cart, addresses.get(0));
        }
        return Reply.json(Json.obj("cartId", String.valueOf(cart.get("id")), "amounts", totals(cart)));
    }

    /** An item of the older checkout (lists of name/value pairs) as a cart selection. */
    private static Map<String, Object> requestSelection(Map<String, Object> item) {
        Map<String, Object> sel = Json.obj("qty", Json.num(item, "quantity", Json.num(item, "qty", 1)));
        Map<String, Object> attrs = new LinkedHashMap<>();
        for (Map<String, Object> a : Json.maps(item, "attributes")) {
            attrs.put(AccountHandler.first(a, "name", "nameId", "key"), AccountHandler.first(a, "value", "valueId"));
        }
        Map<String, Object> options = new LinkedHashMap<>();
        for (Map<String, Object> o : Json.maps(item, "options")) {
            String v = AccountHandler.first(o, "value");
            options.put(AccountHandler.first(o, "optionId"), v == null ? new ArrayList<>()
                    : new ArrayList<Object>(java.util.Arrays.asList(v.split(","))));
        }
        Map<String, Object> bundle = new LinkedHashMap<>();
        for (Map<String, Object> b : Json.maps(item, "bundleOptions")) {
            ((List<Object>) bundle.computeIfAbsent(AccountHandler.first(b, "optionId"), k -> new ArrayList<Object>()))
                    .add(AccountHandler.first(b, "selectionId"));
        }
        Map<String, Object> bundleQty = new LinkedHashMap<>();
        for (Map<String, Object> q : Json.maps(item, "bundleOptionQties")) {
            bundleQty.put(AccountHandler.first(q, "optionId"), Json.num(q, "quantity", 1));
        }
        Map<String, Object> grouped = new LinkedHashMap<>();
        for (Map<String, Object> g : Json.maps(item, "groupedItems")) {
            grouped.put(AccountHandler.first(g, "itemId", "productId"), Json.num(g, "quantity", 0));
        }
        putIfAny(sel, "super_attribute", attrs);
        putIfAny(sel, "options", options);
        putIfAny(sel, "bundle_option", bundle);
        putIfAny(sel, "bundle_option_qty", bundleQty);
        putIfAny(sel, "super_group", grouped);
        return sel;
    }

    private static void putIfAny(Map<String, Object> m, String key, Map<String, Object> value) {
        if (!value.isEmpty()) {
            m.put(key, value);
        }
    }

    private Map<String, Object> ecomCart(Call c) {
        String id = AccountHandler.first(c.json(), "cartId");
        return id == null || !id.matches("\\d+") ? null : ownCart(c, id);
    }

    /** Shipping methods, payment methods and totals of an addressed cart. */
    private Map<String, Object> ecomState(Call c, Map<String, Object> cart) {
        List<Object> methods = new ArrayList<>();
        Map<String, Object> address = Json.map(cart, "address");
        double afterDiscount = subtotal(cart) - Store.discount(store.coupon(Json.str(cart, "coupon")), subtotal(cart));
        for (Map<String, Object> m : Json.maps(store.shop, "shippingMethods")) {
            if (address != null && shipsTo(m, Json.str(address, "countryId"))) {
                methods.add(Json.obj("code", m.get("code"), "carrier", m.get("carrier"),
                        "carrierTitle", m.get("carrierTitle"), "method", m.get("method"),
                        "methodTitle", m.get("title"), "methodDescription", m.get("description"),
                        "price", Store.shippingCost(m, afterDiscount), "options", new ArrayList<>()));
            }
        }
        List<Object> payments = new ArrayList<>();
        for (Map<String, Object> p : Json.maps(store.shop, "paymentMethods")) {
            Map<String, Object> pm = paymentJson(c, p);
            payments.add(Json.obj("code", pm.get("key"), "title", pm.get("title"), "type", pm.get("type"),
                    "hostingUrl", pm.get("paymentUrl"), "resultUrl", pm.get("resultUrl")));
        }
        List<Object> addresses = new ArrayList<>();
        if (address != null) {
            addresses.add(address);
        }
        return Json.obj("cartId", String.valueOf(cart.get("id")), "addresses", addresses,
                "shippingMethods", methods, "paymentMethods", payments,
                "shippingMethodCode", cart.get("shipping"), "amounts", totals(cart));
    }

    private Reply ecomAddresses(Call c) {
        Map<String, Object> cart = ecomCart(c);
        if (cart == null) {
            return noCart();
        }
        List<Map<String, Object>> addresses = Json.maps(c.json(), "addresses");
        if (addresses.isEmpty()) {
            addresses = Json.maps(c.json(), "customer.addresses");
        }
        String error = checkAddress(addresses.isEmpty() ? null : addresses.get(0));
        if (error != null) {
            return AccountHandler.error(400, error);
        }
        storeAddress(cart, addresses.get(0));
        return Reply.json(ecomState(c, cart));
    }

    private Reply ecomShipping(Call c) {
        Map<String, Object> cart = ecomCart(c);
        if (cart == null) {
            return noCart();
        }
        String error = chooseShipping(cart, AccountHandler.first(c.json(), "code"));
        return error != null ? AccountHandler.error(400, error) : Reply.json(ecomState(c, cart));
    }

    private Reply ecomCoupon(Call c, boolean apply) {
        Map<String, Object> cart = ecomCart(c);
        if (cart == null) {
            return noCart();
        }
        if (apply) {
            String code = AccountHandler.first(c.json(), "couponCode", "coupon");
            String error = checkCoupon(code, subtotal(cart));
            if (error != null) {
                return AccountHandler.error(400, error);
            }
            cart.put("coupon", Json.str(store.coupon(code), "code"));
        } else {
            cart.remove("coupon");
        }
        return Reply.json(ecomState(c, cart));
    }

    private Reply regions(Call c) {
        String code = AccountHandler.first(c.json(), "iso3_code", "countryId", "country");
        Map<String, Object> country = code == null ? null : country(code);
        if (country == null) {
            return AccountHandler.error(404, "Unknown country");
        }
        return Reply.json(Json.obj("regions", Json.copy(Json.list(country, "regions"))));
    }

    // ---- product-ordering orders and quotes ----

    /** The statuses of product-ordering orders; 4 and 5 end an order. */
    private String statusText(int status) {
        String text = Json.str(store.shop, "productOrdering.statuses." + status);
        return text == null ? "Unknown" : text;
    }

    private Reply submitOrder(Call c, String kind) {
        Map<String, Object> given = Json.map(c.json(), "order");
        if (given == null || Json.list(given, "orderItems").isEmpty()) {
            return AccountHandler.error(400, "The order has no items");
        }
        Map<String, Object> order = Json.copy(given);
        double total = 0;
        for (Map<String, Object> item : Json.maps(order, "orderItems")) {
            Map<String, Object> known = orderingItem(c, Json.str(item, "itemId"));
            if (known == null) {
                return AccountHandler.error(404, "\"" + Json.str(item, "title") + "\" is no longer available");
            }
            if (Json.num(item, "quantity", 0) <= 0) {
                return AccountHandler.error(400, "Please enter a quantity greater than 0");
            }
            item.put("title", known.get("title"));
            item.put("price", Json.num(known, "price", 0));
            total += Store.round(Json.num(known, "price", 0) * Json.num(item, "quantity", 1));
        }
        double fee = Json.bool(order, "deliverySelected") ? Json.num(store.shop, "productOrdering.shippingFee", 0) : 0;
        order.put("shippingFee", fee);
        order.put("totalPrice", Store.round(total + fee));
        order.put("orderId", ("quote".equals(kind) ? "Q" : "O") + store.next());
        order.put("type", kind);
        order.put("statusHistory", new ArrayList<Object>());
        addStatus(order, 1, "");
        Map<String, Object> customer = caller(c);
        order.put("_owner", customer != null ? Json.str(customer, "id") : "device:" + c.param("deviceKey"));
        order.put("_kind", kind);
        store.orders.add(order);
        return Reply.json(Json.obj("orders", AccountHandler.list(publicOrder(order)),
                "success", AccountHandler.success("Thank you, your " + kind + " has been sent")));
    }

    /** An item of a product-ordering catalogue module of the calling app, by its id. */
    private Map<String, Object> orderingItem(Call c, String id) {
        Map<String, Object> app = store.appOf(c.param("appKey"), c.param("deviceKey"));
        for (Map<String, Object> module : store.modules(app)) {
            if ("PRODUCT_CATALOG".equals(module.get("moduleType"))) {
                for (Map<String, Object> item : Json.maps(module, "moduleDataItems")) {
                    if (Json.str(item, "_id").equals(id)) {
                        return Json.map(item, "data");
                    }
                }
            }
        }
        return null;
    }

    private void addStatus(Map<String, Object> order, int status, String comment) {
        Json.list(order, "statusHistory").add(Json.obj("status", status, "statusDisplay", statusText(status),
                "sellerComments", comment, "timeStamp", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
                        .format(new Date())));
    }

    private static Map<String, Object> publicOrder(Map<String, Object> order) {
        Map<String, Object> out = Json.copy(order);
        out.keySet().removeIf(k -> k.startsWith("_"));
        return out;
    }

    private List<Map<String, Object>> productOrdersOf(Call c, String kind) {
        Map<String, Object> customer = caller(c);
        String owner = customer != null ? Json.str(customer, "id") : "device:" + c.param("deviceKey");
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = store.orders.size() - 1; i >= 0; i--) {
            Map<String, Object> o = store.orders.get(i);
            if (kind.equals(o.get("_kind")) && owner.equals(o.get("_owner"))) {
                out.add(o);
            }
        }
        return out;
    }

    private Reply productOrders(Call c, String kind) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> o : productOrdersOf(c, kind)) {
            list.add(publicOrder(o));
        }
        return Reply.json(Json.obj("orders", list));
    }

    private Reply changeStatus(Call c, String kind) {
        String id = AccountHandler.first(c.json(), "orderId");
        int status = (int) Json.num(c.json(), "orderStatus", -1);
        for (Map<String, Object> o : productOrdersOf(c, kind)) {
            if (Json.str(o, "orderId").equals(id)) {
                List<Map<String, Object>> history = Json.maps(o, "statusHistory");
                int now = (int) Json.num(history.get(history.size() - 1), "status", 1);
                if (Json.str(store.shop, "productOrdering.statuses." + status) == null || now == 4 || now == 5) {
                    return Reply.json(Json.obj("error", Json.obj("code", 400,
                            "message", "The status of this " + kind + " cannot change")));
                }
                addStatus(o, status, "");
                return productOrders(c, kind);
            }
        }
        return Reply.json(Json.obj("error", Json.obj("code", 404, "message", "No such " + kind)));
    }

    // ---- the customer's orders ----

    private List<Map<String, Object>> ordersOf(Map<String, Object> customer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = store.orders.size() - 1; i >= 0; i--) {
            Map<String, Object> o = store.orders.get(i);
            if (o.get("incrementId") != null && Json.str(customer, "id").equals(o.get("customerId"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Whether a call is made for a customer: by ticket, or on a device the customer logged in on. */
    private boolean actsFor(Call c, Map<String, Object> customer) {
        String id = store.deviceCustomers.get(c.param("deviceKey"));
        return customer != null && (caller(c) == customer || Json.str(customer, "id").equals(id));
    }

    private Reply orderList(Call c) {
        Map<String, Object> customer = store.customers.get(c.group(1));
        if (!actsFor(c, customer)) {
            return AccountHandler.error(401, "Please log in again");
        }
        List<Map<String, Object>> all = ordersOf(customer);
        int size = Math.max(1, Integer.parseInt(c.query.getOrDefault("pageSize", "10")));
        int page = Math.max(1, Integer.parseInt(c.query.getOrDefault("pageNumber", "1")));
        List<Object> orders = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            Map<String, Object> o = all.get(i);
            orders.add(Json.obj("id", o.get("id"), "orderIncrementId", o.get("incrementId"),
                    "createdAt", o.get("createdAt"), "currencyCode", o.get("currencyCode"),
                    "grandTotal", String.valueOf(o.get("grandTotal")), "status", o.get("status")));
        }
        return Reply.json(Json.obj("orders", orders));
    }

    private Reply orderDetail(Call c) {
        Map<String, Object> customer = store.customers.get(c.group(1));
        if (!actsFor(c, customer)) {
            return AccountHandler.error(401, "Please log in again");
        }
        for (Map<String, Object> o : ordersOf(customer)) {
            if (Json.str(o, "id").equals(c.group(2)) || Json.str(o, "incrementId").equals(c.group(2))) {
                return Reply.json(Json.obj("order", orderJson(o)));
            }
        }
        return AccountHandler.error(404, "No such order");
    }

    private Map<String, Object> orderJson(Map<String, Object> o) {
        List<Object> totals = new ArrayList<>();
        int position = 1;
        for (String[] t : new String[][]{{"subtotal", "Subtotal"}, {"discount", "Discount"},
                {"shippingAmount", "Shipping & Handling"}, {"grandTotal", "Grand Total"}}) {
            if ("discount".equals(t[0]) && Json.num(o, "discount", 0) == 0) {
                continue;
            }
            double v = Json.num(o, t[0], 0);
            totals.add(Json.obj("code", t[0], "title", t[1], "price", "discount".equals(t[0]) ? -v : v,
                    "currencyCode", o.get("currencyCode"), "position", position++));
        }
        Map<String, Object> address = Json.copy(Json.map(o, "shippingAddress"));
        return Json.obj("id", o.get("id"), "orderIncrementId", o.get("incrementId"),
                "currencyCode", o.get("currencyCode"), "grandTotal", String.valueOf(o.get("grandTotal")),
                "status", o.get("status"), "createdAt", o.get("createdAt"),
                "shippingDescription", o.get("shippingDescription"), "shippingAmount", o.get("shippingAmount"),
                "totals", totals, "couponCode", o.get("couponCode"),
                "shippingAddress", address, "billingAddress", address,
                "shippingTitle", o.get("shippingTitle"), "paymentTitle", o.get("paymentTitle"),
                "items", Json.copy(o.get("items")));
    }

    /** An order in the older order-history form. */
    private Map<String, Object> historyJson(Map<String, Object> o) {
        List<Object> products = new ArrayList<>();
        for (Map<String, Object> item : Json.maps(o, "items")) {
            List<Object> options = new ArrayList<>();
            for (Map<String, Object> opt : Json.maps(item, "options")) {
                options.add(Json.obj("name", opt.get("label"), "value", opt.get("value")));
            }
            products.add(Json.obj("productId", item.get("productId"), "name", item.get("name"), "sku", item.get("sku"),
                    "type", item.get("productType"), "price", item.get("price"), "qty", item.get("qtyOrdered"),
                    "subTotal", item.get("rowTotal"), "discountAmount", 0.0, "options", options));
        }
        Map<String, Object> address = Json.copy(Json.map(o, "shippingAddress"));
        return Json.obj("orderIncrementId", o.get("incrementId"), "customerId", o.get("customerId"),
                "status", o.get("status"), "updatedAt", o.get("createdAt"), "orderCurrencyCode", o.get("currencyCode"),
                "paymentMethod", o.get("paymentTitle"), "shippingMethod", o.get("shippingTitle"),
                "grandTotal", String.valueOf(o.get("grandTotal")), "subTotal", String.valueOf(o.get("subtotal")),
                "taxAmount", "0", "shippingAmount", String.valueOf(o.get("shippingAmount")),
                "discountAmount", String.valueOf(o.get("discount")), "billingAddress", address,
                "shippingAddress", address, "products", products);
    }

    private Reply ecomOrderList(Call c) {
        Map<String, Object> customer = caller(c);
        if (customer == null || !Json.str(customer, "id").equals(AccountHandler.first(c.json(), "customerId"))) {
            return AccountHandler.error(401, "Please log in again");
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> o : ordersOf(customer)) {
            list.add(historyJson(o));
        }
        return Reply.json(Json.obj("orders", list));
    }

    private Reply ecomOrderInfo(Call c) {
        String id = AccountHandler.first(c.json(), "orderIncrementId", "orderId");
        Map<String, Object> customer = caller(c);
        for (Map<String, Object> o : customer == null ? new ArrayList<Map<String, Object>>() : ordersOf(customer)) {
            if (Json.str(o, "incrementId").equals(id)) {
                return Reply.json(Json.obj("order", historyJson(o)));
            }
        }
        return AccountHandler.error(404, "No such order");
    }

    // ---- wish list ----

    private List<Map<String, Object>> wishes(Map<String, Object> customer) {
        return store.wishlists.computeIfAbsent(Json.str(customer, "id"), k -> new ArrayList<>());
    }

    private Map<String, Object> wishJson(Map<String, Object> w) {
        Map<String, Object> p = store.product(Json.str(w, "productId"));
        Map<String, Object> sel = Json.map(w, "selection");
        boolean valid = !Json.bool(p, "hasRequiredOptions") || sel != null && missingChoice(p, sel) == null;
        return Json.obj("itemId", w.get("id"), "productId", w.get("productId"), "qty", w.get("qty"),
                "description", w.get("description"), "onShoppingCart", false, "validOption", valid,
                "product", catalog.full(p), "selection", sel);
    }

    private Reply loginFirst() {
        return AccountHandler.error(401, "Please log in to use the wish list");
    }

    private Reply wishList(Call c) {
        Map<String, Object> customer = caller(c);
        if (customer == null) {
            return loginFirst();
        }
        List<Map<String, Object>> all = wishes(customer);
        int size = (int) Json.num(c.json(), "pageSize", 0);
        int page = Math.max(1, (int) Json.num(c.json(), "pageNumber", 1));
        if (size <= 0) {
            size = Math.max(1, all.size());
        }
        Map<String, Object> items = new LinkedHashMap<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            items.put(Json.str(all.get(i), "id"), wishJson(all.get(i)));
        }
        return Reply.json(Json.obj("wishlist", Json.obj("items", items)));
    }

    private Reply wishAdd(Call c) {
        Map<String, Object> customer = caller(c);
        if (customer == null) {
            return loginFirst();
        }
        Map<String, Object> body = c.json();
        String productId = AccountHandler.first(body, "productId");
        if (store.product(productId) == null) {
            return AccountHandler.error(404, "This product is no longer available");
        }
        for (Map<String, Object> w : wishes(customer)) {
            if (productId.equals(w.get("productId"))) {
                return Reply.json(Json.obj("item", wishJson(w)));
            }
        }
        Map<String, Object> sel = Json.map(body, "selection");
        Map<String, Object> w = Json.obj("id", String.valueOf(store.next()), "productId", productId,
                "qty", (int) Math.max(1, Json.num(body, "qty", 1)), "description", body.get("description"),
                "selection", sel == null ? null : Json.copy(sel));
        wishes(customer).add(w);
        return Reply.json(Json.obj("item", wishJson(w)));
    }

    private Map<String, Object> wish(Map<String, Object> customer, String id) {
        for (Map<String, Object> w : wishes(customer)) {
            if (Json.str(w, "id").equals(id)) {
                return w;
            }
        }
        return null;
    }

    private Reply wishRemove(Call c) {
        Map<String, Object> customer = caller(c);
        if (customer == null) {
            return loginFirst();
        }
        Map<String, Object> w = wish(customer, AccountHandler.first(c.json(), "itemId"));
        if (w == null) {
            return AccountHandler.error(404, "This item is not in the wish list");
        }
        wishes(customer).remove(w);
        return Reply.json(Json.obj("success", AccountHandler.success("Removed")));
    }

    private Reply wishUpdate(Call c) {
        Map<String, Object> customer = caller(c);
        if (customer == null) {
            return loginFirst();
        }
        Map<String, Object> qties = Json.map(c.json(), "qties");
        Map<String, Object> descriptions = Json.map(c.json(), "descriptions");
        for (Map.Entry<String, Object> e : qties == null ? new LinkedHashMap<String, Object>().entrySet() : qties.entrySet()) {
            if (wish(customer, e.getKey()) == null || Json.number(e.getValue(), 0) <= 0) {
                return AccountHandler.error(400, "Please enter a quantity greater than 0");
            }
        }
        for (Map<String, Object> w : wishes(customer)) {
            String id = Json.str(w, "id");
            if (qties != null && qties.get(id) != null) {
                w.put("qty", (int) Json.number(qties.get(id), 1));
            }
            if (descriptions != null && descriptions.get(id) != null) {
                w.put("description", descriptions.get(id));
            }
        }
        return Reply.json(Json.obj("success", AccountHandler.success("The wish list has been updated")));
    }

    private Reply wishUpdateOptions(Call c) {
        Map<String, Object> customer = caller(c);
        if (customer == null) {
            return loginFirst();
        }
        Map<String, Object> body = c.json();
        Map<String, Object> w = wish(customer, AccountHandler.first(body, "itemId"));
        if (w == null) {
            return AccountHandler.error(404, "This item is not in the wish list");
        }
        Map<String, Object> sel = Json.map(body, "selection");
        String missing = sel == null ? null : missingChoice(store.product(Json.str(w, "productId")), sel);
        if (missing != null) {
            return AccountHandler.error(400, "Please choose " + missing);
        }
        w.put("selection", sel == null ? null : Json.copy(sel));
        if (body.get("qty") != null) {
            w.put("qty", (int) Math.max(1, Json.num(body, "qty", 1)));
        }
        if (body.get("description") != null) {
            w.put("description", body.get("description"));
        }
        return Reply.json(Json.obj("success", AccountHandler.success("The wish list has been updated")));
    }

    /**
     * Moves items into the customer's cart: all of them, or those named in "items" (item id to
     * quantity). The answer is a bare code/message pair, code 0 when everything moved.
     */
    private Reply wishToCart(Call c, boolean all) {
        Map<String, Object> customer = caller(c);
        if (customer == null) {
            return Reply.json(Json.obj("code", 401, "message", "Please log in to use the wish list"));
        }
        Map<String, Object> chosen = Json.map(c.json(), "items");
        List<Map<String, Object>> moving = new ArrayList<>();
        for (Map<String, Object> w : wishes(customer)) {
            if (all || chosen != null && chosen.containsKey(Json.str(w, "id"))) {
                moving.add(w);
            }
        }
        if (moving.isEmpty()) {
            return Reply.json(Json.obj("code", 404, "message", "Nothing to add to the cart"));
        }
        String ticket = AccountHandler.first(c.json(), "ticket", "userAuth.authToken");
        Map<String, Object> cart = cartOf(store, c.param("deviceKey"), ticket);
        if (cart == null) {
            cart = newCart(c);
        }
        for (Map<String, Object> w : moving) {
            Map<String, Object> sel = Json.map(w, "selection") == null ? new LinkedHashMap<String, Object>()
                    : Json.copy(Json.map(w, "selection"));
            sel.put("qty", all || chosen.get(Json.str(w, "id")) == null ? Json.num(w, "qty", 1)
                    : Json.num(chosen, Json.str(w, "id"), 1));
            String error = addLine(cart, Json.str(w, "productId"), sel);
            if (error != null) {
                return Reply.json(Json.obj("code", 400, "message", error));
            }
            wishes(customer).remove(w);
        }
        return Reply.json(Json.obj("code", 0, "message", "Added to the cart"));
    }
}
