/*
 * Converts PayPalSettingData to and from JSON with LoganSquare over Jackson streaming tokens,
 * using the same parse and parseField loop as the NabSettingData mapper. The keys paypalClientId
 * and paypalEmailAddress go to clientId and emailAddress; serialize writes useSandbox on every
 * call and the three strings only when they are non-null.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PayPalSettingData$$JsonObjectMapper extends JsonMapper<PayPalSettingData>
{

    public PayPalSettingData parse( JsonParser jsonParser ) throws IOException
    {
        PayPalSettingData instance = new PayPalSettingData();
        if ( jsonParser.getCurrentToken() == null )
        {
            jsonParser.nextToken();
        }
        if ( jsonParser.getCurrentToken() != JsonToken.START_OBJECT )
        {
            jsonParser.skipChildren();
            // Non-object input such as JSON null gives null, which PaymentSettingData's mapper
            // stores as an absent paypalSettings block.
            return null;
        }
        while ( jsonParser.nextToken() != JsonToken.END_OBJECT )
        {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField( instance, fieldName, jsonParser );
            jsonParser.skipChildren();
        }
        return instance;
    }

    public void parseField( PayPalSettingData instance, String fieldName, JsonParser jsonParser ) throws IOException
    {
        if ( "paypalClientId".equals( fieldName ) )
        {
            instance.setClientId( jsonParser.getValueAsString( null ) );
        } else if ( "paypalEmailAddress".equals( fieldName ) )
        {
            instance.setEmailAddress( jsonParser.getValueAsString( null ) );
        } else if ( "useSandbox".equals( fieldName ) )
        {
            // true, non-zero integers and the string "true" give true; other values, including
            // null, give false.
            instance.setIsUseSandBox( jsonParser.getValueAsBoolean() );
        } else if ( "methodName".equals( fieldName ) )
        {
            instance.setMethodName( jsonParser.getValueAsString( null ) );
        }
    }

    /**
     * With writeStartAndEnd false only the fields are written, for a caller that has already
     * opened the object.
     */
    public void serialize( PayPalSettingData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd ) throws IOException
    {
        if ( writeStartAndEnd )
        {
            jsonGenerator.writeStartObject();
        }
        if ( object.getClientId() != null )
        {
            jsonGenerator.writeStringField( "paypalClientId", object.getClientId() );
        }
        if ( object.getEmailAddress() != null )
        {
            jsonGenerator.writeStringField( "paypalEmailAddress", object.getEmailAddress() );
        }
        // A missing useSandbox key parses as false and is then written back as an explicit false.
        jsonGenerator.writeBooleanField( "useSandbox", object.isUseSandBox() );
        if ( object.getMethodName() != null )
        {
            jsonGenerator.writeStringField( "methodName", object.getMethodName() );
        }
        if ( writeStartAndEnd )
        {
            jsonGenerator.writeEndObject();
        }
    }
}
