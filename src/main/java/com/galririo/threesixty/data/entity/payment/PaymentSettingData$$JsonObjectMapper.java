/*
 * Converts PaymentSettingData to and from JSON, handling its own boolean flags directly and
 * delegating each nested settings object to the mapper for its type. parse walks the keys of one
 * object and parseField sends each key either to a boolean setter or to a nested mapper's parse,
 * which consumes that nested object in full. serialize writes every flag on each call and each
 * nested block only when it is non-null, so a null block is left out of the output rather than
 * written as JSON null.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PaymentSettingData$$JsonObjectMapper extends JsonMapper<PaymentSettingData>
{
    /**
     * The six nested mappers are looked up once when this class is initialised and shared by every
     * parse and serialize call.
     */
    private static final JsonMapper<BrainTreeSettingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_BRAINTREESETTINGDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BrainTreeSettingData.class);
    private static final JsonMapper<IcepaySettingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_ICEPAYSETTINGDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(IcepaySettingData.class);
    private static final JsonMapper<PayPalSettingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_PAYPALSETTINGDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(PayPalSettingData.class);
    private static final JsonMapper<NabSettingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_NABSETTINGDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(NabSettingData.class);
    private static final JsonMapper<AdyenSettingsData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_ADYENSETTINGSDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AdyenSettingsData.class);
    private static final JsonMapper<CreditCardGatewaySettingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_CREDITCARDGATEWAYSETTINGDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CreditCardGatewaySettingData.class);

    public PaymentSettingData parse( JsonParser jsonParser ) throws IOException
    {
        PaymentSettingData instance = new PaymentSettingData();
        if ( jsonParser.getCurrentToken() == null )
        {
            jsonParser.nextToken();
        }
        if ( jsonParser.getCurrentToken() != JsonToken.START_OBJECT )
        {
            jsonParser.skipChildren();
            // A non-object root, such as JSON null or an array, gives null; skipChildren steps
            // over an array so the parser stays aligned.
            return null;
        }
        // Key order in the input does not matter: each key is handled as it arrives, and a
        // repeated key overwrites the earlier value.
        while ( jsonParser.nextToken() != JsonToken.END_OBJECT )
        {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField( instance, fieldName, jsonParser );
            // After a nested parse the parser rests on that object's closing brace, so this call
            // does nothing there; it only matters for unknown keys with object or array values.
            jsonParser.skipChildren();
        }
        return instance;
    }

    /**
     * Keys are matched case-sensitively; creditcardGatewaySettings and
     * multiplePaymentMethodSupported reach setters whose names differ from the key.
     */
    public void parseField( PaymentSettingData instance, String fieldName, JsonParser jsonParser ) throws IOException
    {
        if ( "adyenEnabled".equals( fieldName ) )
        {
            // getValueAsBoolean gives true for true, non-zero integers and the string "true", so
            // {"adyenEnabled":1} enables it while null gives false.
            instance.setAdyenEnabled( jsonParser.getValueAsBoolean() );
        } else if ( "adyenSettings".equals( fieldName ) )
        {
            // The nested parse starts on the value token; if that is JSON null it returns null, so
            // adyenSettings ends up null, the same as when the key is absent.
            instance.setAdyenSettings( COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_ADYENSETTINGSDATA__JSONOBJECTMAPPER.parse( jsonParser ) );
        } else if ( "asiaPayEnabled".equals( fieldName ) )
        {
            instance.setAsiaPayEnabled( jsonParser.getValueAsBoolean() );
        } else if ( "braintreeSettings".equals( fieldName ) )
        {
            instance.setBrainTreeSettings( COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_BRAINTREESETTINGDATA__JSONOBJECTMAPPER.parse( jsonParser ) );
        } else if ( "braintreeEnabled".equals( fieldName ) )
        {
            instance.setBraintreeEnabled( jsonParser.getValueAsBoolean() );
        } else if ( "creditcardGatewaySettings".equals( fieldName ) )
        {
            instance.setCreditCardGatewaySettingData( COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_CREDITCARDGATEWAYSETTINGDATA__JSONOBJECTMAPPER.parse( jsonParser ) );
        } else if ( "creditcardEnabled".equals( fieldName ) )
        {
            instance.setCreditCardEnabled( jsonParser.getValueAsBoolean() );
        } else if ( "icepayEnabled".equals( fieldName ) )
        {
            instance.setIcePayEnabled( jsonParser.getValueAsBoolean() );
        } else if ( "icepaySettings".equals( fieldName ) )
        {
            instance.setIcepaySettings( COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_ICEPAYSETTINGDATA__JSONOBJECTMAPPER.parse( jsonParser ) );
        } else if ( "multiplePaymentMethodSupported".equals( fieldName ) )
        {
            instance.setIsMultiplePaymentSupported( jsonParser.getValueAsBoolean() );
        } else if ( "nabEnabled".equals( fieldName ) )
        {
            instance.setNabEnabled( jsonParser.getValueAsBoolean() );
        } else if ( "nabSettings".equals( fieldName ) )
        {
            instance.setNabSettings( COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_NABSETTINGDATA__JSONOBJECTMAPPER.parse( jsonParser ) );
        } else if ( "paypalEnabled".equals( fieldName ) )
        {
            instance.setPayPalEnabled( jsonParser.getValueAsBoolean() );
        } else if ( "paypalSettings".equals( fieldName ) )
        {
            instance.setPayPalSettings( COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_PAYPALSETTINGDATA__JSONOBJECTMAPPER.parse( jsonParser ) );
        } else if ( "yuuPayEnabled".equals( fieldName ) )
        {
            instance.setYuuPayEnabled( jsonParser.getValueAsBoolean() );
        }
    }

    /**
     * For an instance parsed from {"paypalEnabled":true} the output holds all nine flags, eight of
     * them false, and no nested blocks, because every settings field stayed null.
     */
    public void serialize( PaymentSettingData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd ) throws IOException
    {
        if ( writeStartAndEnd )
        {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeBooleanField( "adyenEnabled", object.isAdyenEnabled() );
        if ( object.getAdyenSettings() != null )
        {
            // The key is written here and the nested mapper is called with writeStartAndEnd true,
            // so it opens and closes the object that is this key's value.
            jsonGenerator.writeFieldName( "adyenSettings" );
            COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_ADYENSETTINGSDATA__JSONOBJECTMAPPER.serialize( object.getAdyenSettings(), jsonGenerator, true );
        }
        jsonGenerator.writeBooleanField( "asiaPayEnabled", object.isAsiaPayEnabled() );
        if ( object.getBrainTreeSettings() != null )
        {
            jsonGenerator.writeFieldName( "braintreeSettings" );
            COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_BRAINTREESETTINGDATA__JSONOBJECTMAPPER.serialize( object.getBrainTreeSettings(), jsonGenerator, true );
        }
        jsonGenerator.writeBooleanField( "braintreeEnabled", object.isBraintreeEnabled() );
        if ( object.getCreditCardGatewaySettingData() != null )
        {
            jsonGenerator.writeFieldName( "creditcardGatewaySettings" );
            COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_CREDITCARDGATEWAYSETTINGDATA__JSONOBJECTMAPPER.serialize( object.getCreditCardGatewaySettingData(), jsonGenerator, true );
        }
        jsonGenerator.writeBooleanField( "creditcardEnabled", object.isCreditCardEnabled() );
        jsonGenerator.writeBooleanField( "icepayEnabled", object.isIcePayEnabled() );
        if ( object.getIcepaySettings() != null )
        {
            jsonGenerator.writeFieldName( "icepaySettings" );
            COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_ICEPAYSETTINGDATA__JSONOBJECTMAPPER.serialize( object.getIcepaySettings(), jsonGenerator, true );
        }
        // The output order differs from the order parseField checks keys; parse matches by name,
        // so reading this output back gives the same values.
        jsonGenerator.writeBooleanField( "multiplePaymentMethodSupported", object.isMultiplePaymentSupported() );
        jsonGenerator.writeBooleanField( "nabEnabled", object.isNabEnabled() );
        if ( object.getNabSettings() != null )
        {
            jsonGenerator.writeFieldName( "nabSettings" );
            COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_NABSETTINGDATA__JSONOBJECTMAPPER.serialize( object.getNabSettings(), jsonGenerator, true );
        }
        jsonGenerator.writeBooleanField( "paypalEnabled", object.isPayPalEnabled() );
        if ( object.getPayPalSettings() != null )
        {
            jsonGenerator.writeFieldName( "paypalSettings" );
            COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_PAYPALSETTINGDATA__JSONOBJECTMAPPER.serialize( object.getPayPalSettings(), jsonGenerator, true );
        }
        // yuuPayEnabled, like asiaPayEnabled, is a flag with no nested settings block.
        jsonGenerator.writeBooleanField( "yuuPayEnabled", object.isYuuPayEnabled() );
        if ( writeStartAndEnd )
        {
            jsonGenerator.writeEndObject();
        }
    }
}
