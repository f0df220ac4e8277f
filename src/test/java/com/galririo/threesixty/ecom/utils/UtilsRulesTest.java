/*
 * Calls the static text helpers and the store URL helper with literal inputs, one assertion per
 * case. The cases cover e-mail validation, payment link parsing, URL joining, scheme detection and
 * HTML wrapping.
 */
package com.galririo.threesixty.ecom.utils;

import com.galririo.threesixty.ecom.utils.checkout.BankAppsUtils;
import com.galririo.threesixty.ecom.utils.html.HtmlUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The text rules of the helpers the account and checkout screens rely on.
 */
public class UtilsRulesTest {

    @Test
    public void emailValidation() {
        // Surrounding spaces are tolerated, and a plus tag and a multi-part domain pass, while a
        // domain with no dot, an inner space and null all fail.
        assertTrue(EmailUtils.isEmailValid(" jane.doe+shop@example.co.uk "));
        assertFalse(EmailUtils.isEmailValid("jane.doe@example"));
        assertFalse(EmailUtils.isEmailValid("jane doe@example.com"));
        assertFalse(EmailUtils.isEmailValid(null));
        assertTrue(ValidateUtils.getInstance().validateEmail("a@b.nl"));
    }

    @Test
    public void paypalIdIsTheLastPathSegment() {
        // The trailing slash is ignored, and a bare id comes back unchanged.
        assertEquals("ABC123", StringUtils.parsePaypalIdFromURI(
                "https://www.paypal.com/webapps/auth/identity/user/ABC123/"));
        assertEquals("ABC123", StringUtils.parsePaypalIdFromURI("ABC123"));
    }

    @Test
    public void storePagesJoinTheBaseUrlWithOneSlash() {
        MagentoUrlUtils urls = new MagentoUrlUtils();
        // A slash is added when the base lacks one and not doubled when it already ends with one,
        // and a null base yields only the relative path.
        assertEquals("https://shop.test/checkout/onepage/", urls.getCheckoutUrl("https://shop.test"));
        assertEquals("https://shop.test/customer/account/edit/", urls.getEditProfileUrl("https://shop.test/"));
        assertEquals("customer/address/new/", urls.getCustomerAddressUrl(null));
    }

    @Test
    public void webViewKeepsOnlyWebSchemes() {
        // http(s) and about: pages return false, other schemes such as an app link or mailto
        // return true, and text with no scheme returns false.
        assertFalse(BankAppsUtils.isSchemaUrl("https://pay.test/ideal"));
        assertFalse(BankAppsUtils.isSchemaUrl("about:blank"));
        assertTrue(BankAppsUtils.isSchemaUrl("rabobank://pay?trxid=1"));
        assertTrue(BankAppsUtils.isSchemaUrl("mailto:shop@example.com"));
        assertFalse(BankAppsUtils.isSchemaUrl("no scheme here"));
        // The check decides from the URL alone, here with null as the first argument.
        assertTrue(BankAppsUtils.isKnabIntentBank(null, "intent://knab.nl/pay#Intent;end"));
    }

    @Test
    public void htmlIsWrappedForTheScreenWidthOnce() {
        // A bare fragment gets a viewport meta tag and a body wrapper, while input already wrapped
        // in html and body comes back unchanged, so wrapping never nests.
        String page = HtmlUtils.refineHtmlProductDescriptionContent("<p>Hi</p>");
        assertTrue(page.contains("name=\"viewport\""));
        assertTrue(page.contains("<body><p>Hi</p></body>"));
        assertEquals("<html><body>x</body></html>",
                HtmlUtils.refineHtmlProductDescriptionContent("<html><body>x</body></html>"));
    }
}
