/*
 * Converts NabSettingData to and from JSON with LoganSquare over Jackson's streaming parser and
 * generator. parse moves onto the opening brace, then for each key steps onto its value and hands
 * it to parseField, which matches the key and calls one setter; keys it does not know fall
 * through. serialize writes the boolean and number keys on every call but the string and list keys
 * only when they are non-null.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class NabSettingData$$JsonObjectMapper extends JsonMapper<NabSettingData>
{

    public NabSettingData parse( JsonParser jsonParser ) throws IOException
    {
        NabSettingData instance = new NabSettingData();
        // A parser that has read nothing yet has no current token, so one step is taken; when an
        // enclosing mapper calls in, the parser already sits on this value and is not moved.
        if ( jsonParser.getCurrentToken() == null )
        {
            jsonParser.nextToken();
        }
        if ( jsonParser.getCurrentToken() != JsonToken.START_OBJECT )
        {
            jsonParser.skipChildren();
            // Any non-object value, such as JSON null, yields null instead of an empty instance,
            // and skipChildren steps over an array so the caller stays in position.
            return null;
        }
        while ( jsonParser.nextToken() != JsonToken.END_OBJECT )
        {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField( instance, fieldName, jsonParser );
            // Skips the whole subtree of an unknown object or array value so the next step reaches
            // a key; after a scalar, or after the list's closing bracket, it does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    public void parseField( NabSettingData instance, String fieldName, JsonParser jsonParser ) throws IOException
    {
        if ( "unionPayAccepted".equals( fieldName ) )
        {
            instance.setIsUnionPayAccepted( jsonParser.getValueAsBoolean() );
        } else if ( "methodName".equals( fieldName ) )
        {
            instance.setMethodName( jsonParser.getValueAsString( null ) );
        } else if ( "supportedCardTypes".equals( fieldName ) )
        {
            // An empty array gives an empty list, while JSON null or any non-array value sets the
            // list to null.
            if ( jsonParser.getCurrentToken() == JsonToken.START_ARRAY )
            {
                String value = null;
                List<String> obj = new ArrayList<String>();
                while ( jsonParser.nextToken() != JsonToken.END_ARRAY )
                {
                    value = jsonParser.getValueAsString( null );
                    obj.add( value );
                }
                instance.setSupportedCardTypes( obj );
            } else
            {
                instance.setSupportedCardTypes( null );
            }
        } else if ( "transactionType".equals( fieldName ) )
        {
            // Numbers and numeric strings convert, true gives 1, and null or unparseable text
            // gives 0.
            instance.setTransactionType( jsonParser.getValueAsInt() );
        }
    }

    public void serialize( NabSettingData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd ) throws IOException
    {
        if ( writeStartAndEnd )
        {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeBooleanField( "unionPayAccepted", object.isUnionPayAccepted() );
        if ( object.getMethodName() != null )
        {
            jsonGenerator.writeStringField( "methodName", object.getMethodName() );
        }
        List<String> lists = object.getSupportedCardTypes();
        if ( lists != null )
        {
            jsonGenerator.writeFieldName( "supportedCardTypes" );
            jsonGenerator.writeStartArray();
            for ( String element : lists )
            {
                // Null entries are dropped on output, so a list read as ["a", null] is written as
                // ["a"].
                if ( element != null )
                {
                    jsonGenerator.writeString( element );
                }
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeNumberField( "transactionType", object.getTransactionType() );
        if ( writeStartAndEnd )
        {
            jsonGenerator.writeEndObject();
        }
    }
}
