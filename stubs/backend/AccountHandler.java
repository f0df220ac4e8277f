/*
 * Stands in for the account service as an HTTP backend: register binds each method and path
 * pattern on ShopBackend to a handler. Each handler reads the request's JSON, form or query fields
 * and the captured path groups, then reads or changes the shared Store before building a Reply.
 * The Store holds the developers, apps, CAS tickets, device keys, customers and their addresses.
 * Customer maps are edited in place, so a later call sees earlier changes. Customer calls first
 * look up a ticket from login or registration and then find the caller through caller(). Profile,
 * password and address calls fail when no customer is found or the path id does not match.
 */
package backend;

import backend.ShopBackend.Call;
import backend.ShopBackend.Reply;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the platform's account side: CAS tickets for developers (/cas/v1/tickets), the
 * CMS social developer login, the developer's app list, app registration and module sync, and
 * the shop customers' accounts (login, social login, register, profile, addresses, password,
 * forgot password, logout) under /mobileweb/rest and /mobileweb/ecomm.
 */
final class AccountHandler {

    private final Store store;

    AccountHandler(Store store) {
        this.store = store;
    }

    void register(ShopBackend b) {
        b.on("POST", "/cas/v1/tickets", this::grantTicket);
        b.on("POST", "/cas/v1/tickets/([^/]+)", this::serviceTicket);
        b.on("DELETE", "/cas/v1/tickets/([^/]+)", this::endTicket);
        b.on("POST", ".*/s01/Login", this::socialDeveloperLogin);
        b.on("POST", "/mobileweb/rest/getapplist", this::appList);
        b.on("POST", "/mobileweb/rest/register", this::registerApp);
        b.on("POST", "/mobileweb/rest/moduledatasync", this::registerApp);

        b.on("POST", "/mobileweb/rest/(v2/accounts|account)/customerlogin", this::login);
        b.on("POST", "/mobileweb/rest/v2/accounts/social/customerlogin", this::socialLogin);
        b.on("POST", "/mobileweb/rest/account/customerlogout", this::logout);
        b.on("POST", "/mobileweb/rest/v2/accounts", this::registerWithTicket);
        b.on("POST", "/mobileweb/(ecomm|rest/v2/accounts)/registercustomer", this::registerCustomer);
        b.on("PUT", "/mobileweb/rest/v2/accounts/updatecustomer", this::updateCustomer);
        b.on("GET", "/mobileweb/rest/v2/accounts/([^/]+)", this::profileV2);
        b.on("POST", "/mobileweb/rest/account/restricted/myaccount/([^/]+)/profile", this::profile);
        b.on("POST", "/mobileweb/rest/account/restricted/myaccount/([^/]+)/info", this::editProfile);
        b.on("POST", "/mobileweb/rest/account/restricted/myaccount/([^/]+)/password", this::changePassword);
        b.on("POST", "/mobileweb/rest/account/forgotpassword", this::forgotPassword);

        b.on("GET", "/mobileweb/rest/account/restricted/myaccount/([^/]+)/addresses", this::addresses);
        b.on("POST", "/mobileweb/rest/account/restricted/myaccount/([^/]+)/addresses/newaddress", this::newAddress);
        b.on("DELETE", "/mobileweb/rest/account/restricted/myaccount/([^/]+)/addresses", this::deleteAddress);
        b.on("PUT", "/mobileweb/rest/v2/accounts/updateaddress", this::updateAddress);
    }

    // ---- replies shared by the handlers ----

    static Reply error(int code, String message) {
        return Reply.json(Json.obj("error", Json.obj("code", code, "message", message)));
    }

    static Map<String, Object> success(String message) {
        return Json.obj("code", 200, "message", message, "type", 0);
    }

    /** The first non-empty string among several request fields. */
    static String first(Map<String, Object> body, String... paths) {
        for (String p : paths) {
            String v = Json.str(body, p);
            if (v != null && !v.isEmpty() && !"null".equals(v)) {
                return v;
            }
        }
        return null;
    }

    /** The customer a call is made for: by its ticket, else by the user in userAuth. */
    Map<String, Object> caller(Call c) {
        Map<String, Object> body = c.json();
        String ticket = first(body, "ticket", "userAuth.authToken", "authToken");
        if (ticket == null) {
            ticket = c.query.get("ticket");
        }
        Map<String, Object> customer = store.customerByTicket(ticket);
        if (customer == null && ticket != null && ticket.contains("/cas/v1/tickets/")) {
            customer = store.customerByTicket(ticket.substring(ticket.lastIndexOf('/') + 1));
        }
        return customer;
    }

    // ---- CAS and developer apps ----

    private Reply grantTicket(Call c) {
        Map<String, String> form = c.form();
        String user = form.get("username");
        for (Map<String, Object> dev : Json.maps(store.shop, "developers")) {
            if (Json.str(dev, "username").equalsIgnoreCase(user == null ? "" : user)
                    && Json.str(dev, "password").equals(form.get("password"))) {
                String tgt = store.token("TGT-");
                store.grantingTickets.put(tgt, Json.str(dev, "username"));
                // CAS answers with a one-line page whose form posts to the new ticket
                return Reply.html(201, "<!DOCTYPE HTML PUBLIC \"-//IETF//DTD HTML 2.0//EN\"><html><head>"
                        + "<title>201 Created</title></head><body><h1>TGT Created</h1><form action=\""
                        + "/cas/v1/tickets/" + tgt + "\" method=\"POST\">Service:<input type=\"text\" "
                        + "name=\"service\" value=\"\"><br><input type=\"submit\" value=\"Submit\">"
                        + "</form></body></html>").header("Location", "/cas/v1/tickets/" + tgt);
            }
        }
        return Reply.html(400, "<html><body><h1>error.authentication.credentials.bad</h1></body></html>");
    }

    /**
     * The form's service field is never read, so the ticket is issued for any service. A CAS
     * server issues a service ticket for the service named in the request.
     */
    private Reply serviceTicket(Call c) {
        String user = store.grantingTickets.get(c.group(1));
        if (user == null) {
            return Reply.text(404, "");
        }
        String st = store.token("ST-");
        store.serviceTickets.put(st, user);
        return Reply.text(200, st);
    }

    private Reply endTicket(Call c) {
        String tgt = c.group(1);
        String user = store.grantingTickets.remove(tgt);
        if (user != null) {
            store.serviceTickets.values().removeIf(user::equals);
        }
        return Reply.text(200, "");
    }

    /** Developer login with a Facebook or Google account: the provider already vouched for it. */
    private Reply socialDeveloperLogin(Call c) {
        Map<String, Object> body = c.json();
        String user = first(body, "userName", "username");
        String token = first(body, "accessTokenSecret");
        if (user == null || token == null) {
            return Reply.json(Json.obj("success", false, "errorCode", 401,
                    "errorMessage", "The social account could not be verified"));
        }
        String tgt = store.token("TGT-");
        String st = store.token("ST-");
        store.grantingTickets.put(tgt, user);
        store.serviceTickets.put(st, user);
        return Reply.json(Json.obj("success", true, "errorCode", 0, "errorMessage", "",
                "tokens", list(Json.obj("display", "TGT", "value", tgt), Json.obj("display", "ST", "value", st))));
    }

    private Reply appList(Call c) {
        Map<String, Object> body = c.json();
        String ticket = first(body, "ticket", "accessToken", "serviceTicket", "token");
        String user = ticket == null ? null : store.serviceTickets.get(ticket);
        if (user == null) {
            return error(401, "The session has ended, please log in again");
        }
        Map<String, Object> dev = null;
        for (Map<String, Object> d : Json.maps(store.shop, "developers")) {
            if (Json.str(d, "username").equalsIgnoreCase(user)) {
                dev = d;
            }
        }
        List<Object> apps = new ArrayList<>();
        for (Map<String, Object> app : Json.maps(store.shop, "apps")) {
            // a social login sees the demo apps of no developer account: only the public ones
            boolean mine = dev != null ? Json.list(dev, "apps").contains(Json.str(app, "appKey"))
                    : Json.bool(app, "public");
            if (mine) {
                apps.add(appEntity(app));
            }
        }
        return Reply.json(Json.obj("apps", apps));
    }

    private static Map<String, Object> appEntity(Map<String, Object> app) {
        return Json.obj("appKey", app.get("appKey"), "appName", app.get("appName"),
                "appIcon", app.get("appIcon"), "applicationType", app.get("applicationType"));
    }

    /** Register (a new device key) and module data sync (the device's key stays). */
    private Reply registerApp(Call c) {
        Map<String, Object> body = c.json();
        String deviceKey = first(body, "deviceKey");
        Map<String, Object> app = store.appOf(first(body, "appKey"), deviceKey);
        if (app == null) {
            return error(404, "Unknown app");
        }
        if (deviceKey == null || !store.devices.containsKey(deviceKey)) {
            deviceKey = store.token("DK-");
        }
        store.devices.put(deviceKey, Json.str(app, "appKey"));
        List<Object> modules = new ArrayList<>();
        for (Map<String, Object> module : store.modules(app)) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : module.entrySet()) {
                if (!"moduleMetaData".equals(e.getKey()) && !"moduleDataItems".equals(e.getKey())) {
                    m.put(e.getKey(), Json.copy(e.getValue()));
                }
            }
            // metadata and each item travel as JSON text inside the module
            m.put("moduleMetaData", Json.obj("_id", module.get("_id"),
                    "data", Json.write(module.get("moduleMetaData"))));
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> item : Json.maps(module, "moduleDataItems")) {
                Object data = item.get("data");
                items.add(Json.obj("_id", item.get("_id"), "position", Json.str(item, "position"),
                        "data", data instanceof String ? data : Json.write(data)));
            }
            m.put("moduleDataItems", items);
            modules.add(m);
        }
        Map<String, Object> appData = Json.obj("appKey", app.get("appKey"),
                "applicationType", app.get("applicationType"), "appName", app.get("appName"),
                "appMetadata", Json.obj("data", Json.write(store.appMetadata(app))),
                "modules", modules);
        return Reply.json(Json.obj("deviceKey", deviceKey, "appData", appData));
    }

    // ---- customers ----

    private Reply login(Call c) {
        Map<String, Object> body = c.json();
        String login = first(body, "customer.username", "customer.email", "username");
        Map<String, Object> customer = store.customerByLogin(login);
        if (customer == null || !Store.passwordMatches(customer, first(body, "customer.password", "password"))) {
            return error(401, "Invalid login or password.");
        }
        return Reply.json(loggedIn(c, customer));
    }

    /** Facebook / Google / Twitter sign-in: the provider vouched for the e-mail; new ones get an account. */
    private Reply socialLogin(Call c) {
        Map<String, Object> body = c.json();
        String email = first(body, "customer.email");
        if (email == null) {
            return error(400, "The social account has no e-mail address");
        }
        Map<String, Object> customer = store.customerByLogin(email);
        if (customer == null) {
            customer = newCustomer(Json.obj("email", email, "firstname",
                    email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@'))),
                    store.token("social-"));
        }
        return Reply.json(loggedIn(c, customer));
    }

    private Map<String, Object> loggedIn(Call c, Map<String, Object> customer) {
        String ticket = store.newCustomerTicket(customer);
        if (c.param("deviceKey") != null) {
            store.deviceCustomers.put(c.param("deviceKey"), Json.str(customer, "id"));
        }
        return Json.obj("customer", customerJson(customer), "ticket", ticket,
                "ticketLocation", ticket, "successEntity", success("Logged in"));
    }

    private Reply logout(Call c) {
        Map<String, Object> body = c.json();
        String ticket = first(body, "userAuth.authToken");
        if (ticket != null) {
            store.customerTickets.remove(ticket.substring(ticket.lastIndexOf('/') + 1));
        }
        store.deviceCustomers.remove(c.param("deviceKey"));
        return Reply.json(Json.obj("success", success("Logged out")));
    }

    /** Registration of a product-ordering app user; the new ticket comes in the Location header. */
    private Reply registerWithTicket(Call c) {
        Map<String, Object> body = c.json();
        Map<String, Object> account = Json.map(body, "account");
        String email = first(body, "account.emailAddress", "account.email", "account.username");
        if (account == null || email == null) {
            return error(400, "E-mail address is required");
        }
        if (store.customerByLogin(email) != null) {
            return error(409, "There is already an account with this email address.");
        }
        Map<String, Object> fields = Json.obj("email", email,
                "firstname", first(account, "firstName", "firstname"),
                "lastname", first(account, "lastName", "lastname"),
                "mobile", first(account, "mobile"));
        Map<String, Object> customer = newCustomer(fields, first(account, "password"));
        for (Map<String, Object> a : Json.maps(body, "addresses")) {
            addAddress(customer, a);
        }
        String ticket = store.newCustomerTicket(customer);
        if (c.param("deviceKey") != null) {
            store.deviceCustomers.put(c.param("deviceKey"), Json.str(customer, "id"));
        }
        List<Object> addresses = new ArrayList<>();
        for (Map<String, Object> a : Json.maps(customer, "addresses")) {
            addresses.add(addressDataJson(a));
        }
        return new Reply(201, "application/json; charset=utf-8", Json.write(Json.obj(
                "account", Json.obj("id", customer.get("id"), "username", customer.get("email"),
                        "emailAddress", customer.get("email"), "firstName", customer.get("firstname"),
                        "lastName", customer.get("lastname"), "mobile", customer.get("mobile")),
                "addresses", addresses, "successEntity", success("Account created"))))
                .header("Location", ticket);
    }

    /** Magento account creation, plain or with the shop's additional sign-up fields. */
    private Reply registerCustomer(Call c) {
        Map<String, Object> body = c.json();
        Map<String, Object> fields = new LinkedHashMap<>();
        Map<String, Object> given = Json.map(body, "customer");
        if (given != null) {
            fields.put("email", first(given, "emailAddress", "email", "username"));
            fields.put("firstname", first(given, "firstName", "firstname"));
            fields.put("lastname", first(given, "lastName", "lastname"));
            for (String k : new String[]{"middleName", "mobile", "phone", "birthDate", "gender",
                    "nationalId", "companyName", "companyCoCNumber", "companyVatNumber"}) {
                fields.put(k, given.get(k));
            }
        }
        String password = given == null ? null : first(given, "password");
        for (Map<String, Object> field : Json.maps(body, "signupFieldConfigs")) {
            String key = first(field, "key", "code", "name");
            Object value = field.containsKey("value") ? field.get("value") : field.get("values");
            if (key == null) {
                continue;
            }
            if ("password".equals(key)) {
                password = value == null ? null : String.valueOf(value);
            } else {
                fields.put(key, value);
            }
            if (Json.bool(field, "required") && (value == null || String.valueOf(value).trim().isEmpty())) {
                return error(400, first(field, "label", "key") + " is required");
            }
        }
        String email = (String) fields.get("email");
        if (email == null || !email.contains("@")) {
            return error(400, "Please enter a valid e-mail address");
        }
        if (password == null || password.length() < 6) {
            return error(400, "The password must have at least 6 characters");
        }
        if (store.customerByLogin(email) != null) {
            return error(409, "There is already an account with this email address.");
        }
        newCustomer(fields, password);
        return Reply.json(Json.obj("success", success("Thank you for registering")));
    }

    private Map<String, Object> newCustomer(Map<String, Object> fields, String password) {
        Map<String, Object> customer = new LinkedHashMap<>(fields);
        customer.put("id", String.valueOf(store.next()));
        customer.put("passwordHash", Store.md5(password == null ? store.token("pw") : password));
        customer.put("addresses", new ArrayList<Object>());
        store.customers.put(Json.str(customer, "id"), customer);
        return customer;
    }

    private Reply updateCustomer(Call c) {
        Map<String, Object> customer = caller(c);
        if (customer == null) {
            return error(401, "Please log in again");
        }
        for (Map<String, Object> field : Json.maps(c.json(), "signupFieldConfigs")) {
            String key = first(field, "key", "code", "name");
            if (key != null && !"password".equals(key) && field.containsKey("value")) {
                customer.put(key, field.get("value"));
            }
        }
        String ticket = first(c.json(), "userAuth.authToken");
        return Reply.json(Json.obj("customer", customerJson(customer), "ticket", ticket,
                "successEntity", success("The account information has been saved.")));
    }

    private Reply profileV2(Call c) {
        Map<String, Object> customer = store.customerByTicket(c.query.get("ticket"));
        if (customer == null || !Json.str(customer, "id").equals(c.group(1))) {
            return error(401, "Please log in again");
        }
        Map<String, Object> json = customerJson(customer);
        json.put("properties", properties(customer,
                store.appOf(c.query.get("appKey"), c.query.get("deviceKey"))));
        return Reply.json(Json.obj("customer", json, "ticket", c.query.get("ticket")));
    }

    /** The app's sign-up fields but the password, with the customer's values: the profile form. */
    private List<Object> properties(Map<String, Object> customer, Map<String, Object> app) {
        List<Object> properties = new ArrayList<>();
        for (Map<String, Object> module : store.modules(app)) {
            for (Map<String, Object> f : Json.maps(module, "moduleMetaData.accountInfo.additionalFields")) {
                String key = Json.str(f, "key");
                if ("password".equals(key)) {
                    continue;
                }
                properties.add(Json.obj("key", key, "label", f.get("label"), "display_type", f.get("type"),
                        "position", f.get("position"), "required", Json.bool(f, "required"),
                        "enable", Json.bool(f, "visible"), "options", f.get("options"),
                        "value", customer.get(key)));
            }
        }
        return properties;
    }

    private Reply profile(Call c) {
        Map<String, Object> customer = caller(c);
        if (customer == null || !Json.str(customer, "id").equals(c.group(1))) {
            return error(401, "Please log in again");
        }
        return Reply.json(Json.obj("customer", customerJson(customer)));
    }

    private Reply editProfile(Call c) {
        Map<String, Object> customer = caller(c);
        if (customer == null || !Json.str(customer, "id").equals(c.group(1))) {
            return Reply.json(Json.obj("editProfileError", Json.obj("code", 401, "message", "Please log in again")));
        }
        Map<String, Object> given = Json.map(c.json(), "customer");
        String email = first(given, "email");
        Map<String, Object> other = store.customerByLogin(email);
        if (other != null && other != customer) {
            return Reply.json(Json.obj("editProfileError",
                    Json.obj("code", 409, "message", "This e-mail address is already used")));
        }
        if (given != null) {
            putIfGiven(customer, "email", first(given, "email"));
            putIfGiven(customer, "firstname", first(given, "firstName", "firstname"));
            putIfGiven(customer, "lastname", first(given, "lastName", "lastname"));
            for (String k : new String[]{"middleName", "mobile", "phone", "birthDate", "gender",
                    "nationalId", "isCompany", "companyName", "companyCoCNumber", "companyVatNumber"}) {
                if (given.get(k) != null) {
                    customer.put(k, given.get(k));
                }
            }
        }
        return Reply.json(Json.obj("customer", customerJson(customer), "success", success("Saved")));
    }

    private static void putIfGiven(Map<String, Object> m, String key, String value) {
        if (value != null) {
            m.put(key, value);
        }
    }

    private Reply changePassword(Call c) {
        Map<String, Object> body = c.json();
        Map<String, Object> customer = store.customers.get(c.group(1));
        if (customer == null || caller(c) != customer) {
            return error(401, "Please log in again");
        }
        if (!Store.passwordMatches(customer, first(body, "passwords.currentPassword"))) {
            return error(403, "The current password is not correct");
        }
        String next = first(body, "passwords.newPassword");
        if (next == null) {
            return error(400, "Please enter a new password");
        }
        // the app sends the new password as an MD5 hex digest
        customer.put("passwordHash", next.matches("[0-9a-fA-F]{32}") ? next.toLowerCase() : Store.md5(next));
        return Reply.json(Json.obj("success", success("The password has been changed"), "message",
                "The password has been changed"));
    }

    private Reply forgotPassword(Call c) {
        String email = first(c.json(), "customerId", "email", "customer.email");
        Map<String, Object> customer = store.customerByLogin(email);
        if (customer == null) {
            return error(404, "There is no account with this e-mail address");
        }
        String message = "A link to reset the password has been sent to " + Json.str(customer, "email");
        return Reply.json(Json.obj("success", success(message), "message", message));
    }

    // ---- addresses ----

    private Map<String, Object> owner(Call c, String id) {
        Map<String, Object> customer = store.customerByLogin(id);
        Map<String, Object> byTicket = caller(c);
        return customer != null && customer == byTicket ? customer : null;
    }

    private Reply addresses(Call c) {
        Map<String, Object> customer = owner(c, c.group(1));
        if (customer == null) {
            return error(401, "Please log in again");
        }
        return Reply.json(Json.obj("addresses", customerJson(customer).get("addresses")));
    }

    private Reply newAddress(Call c) {
        Map<String, Object> customer = owner(c, c.group(1));
        if (customer == null) {
            return error(401, "Please log in again");
        }
        Object given = c.json().get("addresses");
        Map<String, Object> a = given instanceof List && !((List<?>) given).isEmpty()
                ? Json.maps(c.json(), "addresses").get(0) : Json.map(c.json(), "addresses");
        if (a == null) {
            return error(400, "No address given");
        }
        String missing = missingAddressField(a);
        if (missing != null) {
            return error(400, missing + " is required");
        }
        Map<String, Object> stored = addAddress(customer, a);
        return Reply.json(Json.obj("addressId", Long.parseLong(Json.str(stored, "id")),
                "jmId", Json.str(stored, "jmId")));
    }

    private Reply deleteAddress(Call c) {
        Map<String, Object> customer = owner(c, c.group(1));
        String id = c.query.get("addressId");
        if (customer == null) {
            return error(401, "Please log in again");
        }
        for (Map<String, Object> a : Json.maps(customer, "addresses")) {
            if (Json.str(a, "id").equals(id) || Json.str(a, "jmId").equals(id)) {
                Json.list(customer, "addresses").remove(a);
                return Reply.json(Json.obj("addressId", Long.parseLong(Json.str(a, "id")),
                        "jmId", Json.str(a, "jmId")));
            }
        }
        return Reply.json(Json.obj("addressId", -1, "error", Json.obj("code", 404, "message", "No such address")));
    }

    private Reply updateAddress(Call c) {
        Map<String, Object> customer = caller(c);
        Map<String, Object> given = Json.map(c.json(), "accountAddress");
        if (customer == null) {
            return error(401, "Please log in again");
        }
        if (given == null) {
            return error(400, "No address given");
        }
        String id = first(given, "id", "jmId");
        for (Map<String, Object> a : Json.maps(customer, "addresses")) {
            if (Json.str(a, "id").equals(id) || Json.str(a, "jmId").equals(id)) {
                String missing = missingAddressField(merge(a, given));
                if (missing != null) {
                    return error(400, missing + " is required");
                }
                fillAddress(customer, a, given);
                return Reply.json(Json.obj("accountAddress", addressDataJson(a)));
            }
        }
        return error(404, "No such address");
    }

    private static Map<String, Object> merge(Map<String, Object> a, Map<String, Object> b) {
        Map<String, Object> m = new LinkedHashMap<>(a);
        for (Map.Entry<String, Object> e : b.entrySet()) {
            if (e.getValue() != null) {
                m.put(e.getKey(), e.getValue());
            }
        }
        return m;
    }

    private static String missingAddressField(Map<String, Object> a) {
        if (first(a, "firstname", "firstName") == null) {
            return "First name";
        }
        if (first(a, "lastname", "lastName") == null) {
            return "Last name";
        }
        if (first(a, "street", "streetAddress") == null) {
            return "Street";
        }
        if (first(a, "city", "suburb") == null) {
            return "City";
        }
        if (first(a, "country_id", "countryId", "country") == null) {
            return "Country";
        }
        return null;
    }

    Map<String, Object> addAddress(Map<String, Object> customer, Map<String, Object> given) {
        Map<String, Object> a = new LinkedHashMap<>();
        long id = store.next();
        a.put("id", String.valueOf(id));
        a.put("jmId", "jm-" + id);
        fillAddress(customer, a, given);
        Json.list(customer, "addresses").add(a);
        return a;
    }

    private static void fillAddress(Map<String, Object> customer, Map<String, Object> a, Map<String, Object> g) {
        putIfGiven(a, "firstname", first(g, "firstname", "firstName"));
        putIfGiven(a, "lastname", first(g, "lastname", "lastName"));
        putIfGiven(a, "company", first(g, "company"));
        Object street = g.get("street");
        putIfGiven(a, "street", street instanceof List && !((List<?>) street).isEmpty()
                ? String.valueOf(((List<?>) street).get(0)) : first(g, "street", "streetAddress"));
        putIfGiven(a, "streetName", first(g, "streetName"));
        putIfGiven(a, "streetNumber", first(g, "streetNumber"));
        putIfGiven(a, "extension", first(g, "extension"));
        putIfGiven(a, "city", first(g, "city", "suburb"));
        putIfGiven(a, "region", first(g, "region", "state"));
        putIfGiven(a, "regionId", first(g, "regionId", "region_id", "regionID"));
        putIfGiven(a, "postcode", first(g, "postcode", "postCode"));
        putIfGiven(a, "country_id", first(g, "country_id", "countryId", "country"));
        putIfGiven(a, "telephone", first(g, "telephone", "contactNumber"));
        putIfGiven(a, "fax", first(g, "fax"));
        putIfGiven(a, "email", first(g, "email"));
        boolean shipping = Json.bool(g, "isDefaultShipping") || Json.bool(g, "defaultShipping")
                || Json.bool(g, "default_shipping");
        boolean billing = Json.bool(g, "isDefaultBilling") || Json.bool(g, "defaultBilling")
                || Json.bool(g, "default_billing");
        // one default shipping and one default billing address per customer
        for (Map<String, Object> other : Json.maps(customer, "addresses")) {
            if (shipping) {
                other.put("isDefaultShipping", false);
            }
            if (billing) {
                other.put("isDefaultBilling", false);
            }
        }
        if (shipping || !a.containsKey("isDefaultShipping")) {
            a.put("isDefaultShipping", shipping || Json.list(customer, "addresses").isEmpty());
        }
        if (billing || !a.containsKey("isDefaultBilling")) {
            a.put("isDefaultBilling", billing || Json.list(customer, "addresses").isEmpty());
        }
    }

    /** An address the way the app's parsers read it. */
    static Map<String, Object> addressJson(Map<String, Object> a) {
        Map<String, Object> out = Json.obj("id", Long.parseLong(Json.str(a, "id")), "jmId", a.get("jmId"),
                "firstname", a.get("firstname"), "lastname", a.get("lastname"), "company", a.get("company"),
                "street", a.get("street"), "streetName", a.get("streetName"), "streetNumber", a.get("streetNumber"),
                "extension", a.get("extension"), "city", a.get("city"),
                "region", a.get("region"), "regionId", a.get("regionId"), "postcode", a.get("postcode"),
                "country_id", a.get("country_id"), "telephone", a.get("telephone"), "fax", a.get("fax"),
                "email", a.get("email"), "isDefaultShipping", Json.bool(a, "isDefaultShipping"),
                "isDefaultBilling", Json.bool(a, "isDefaultBilling"));
        return out;
    }

    /** An address in the app's own address form (account screens, edits). */
    static Map<String, Object> addressDataJson(Map<String, Object> a) {
        return Json.obj("id", a.get("id"), "jmId", a.get("jmId"), "firstName", a.get("firstname"),
                "lastName", a.get("lastname"), "company", a.get("company"), "email", a.get("email"),
                "contactNumber", a.get("telephone"), "streetAddress", a.get("street"),
                "streetName", a.get("streetName"), "streetNumber", a.get("streetNumber"),
                "extension", a.get("extension"), "suburb", a.get("city"),
                "state", a.get("region"), "region", a.get("region"), "regionID", a.get("regionId"),
                "postCode", a.get("postcode"), "country", a.get("country_id"), "countryId", a.get("country_id"),
                "defaultBilling", Json.bool(a, "isDefaultBilling"), "defaultShipping", Json.bool(a, "isDefaultShipping"));
    }

    /** A customer the way the app's parsers read it, addresses included. */
    static Map<String, Object> customerJson(Map<String, Object> c) {
        List<Object> addresses = new ArrayList<>();
        for (Map<String, Object> a : Json.maps(c, "addresses")) {
            addresses.add(addressJson(a));
        }
        Map<String, Object> out = Json.obj("id", Long.parseLong(Json.str(c, "id")),
                "username", c.get("email"), "email", c.get("email"),
                "firstname", c.get("firstname"), "lastname", c.get("lastname"),
                "middleName", c.get("middleName"), "mobile", c.get("mobile"), "phone", c.get("phone"),
                "birthDate", c.get("birthDate"), "nationalId", c.get("nationalId"),
                "isCompany", Json.bool(c, "isCompany"), "companyName", c.get("companyName"),
                "companyCoCNumber", c.get("companyCoCNumber"), "companyVatNumber", c.get("companyVatNumber"),
                "gender", c.get("gender"), "mode", "customer", "storeId", 1, "websiteId", 1,
                "addresses", addresses);
        return out;
    }

    @SafeVarargs
    static <T> List<T> list(T... items) {
        List<T> l = new ArrayList<>();
        for (T t : items) {
            l.add(t);
        }
        return l;
    }
}
