/*
 * Reads and writes the booking answer, an object whose only mapped key is "appointmentId". parse
 * loops over the keys through parseField and skips unknown ones. serialize writes the id only when
 * it is set.
 */
package com.galririo.threesixty.data.entity.barber;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class NewAppointmentResponseData$$JsonObjectMapper extends JsonMapper<NewAppointmentResponseData> {
  @Override
  public NewAppointmentResponseData parse(JsonParser jsonParser) throws IOException {
    NewAppointmentResponseData instance = new NewAppointmentResponseData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object top-level value is skipped and gives null, not an empty
    // answer.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(NewAppointmentResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appointmentId".equals(fieldName)) {
      // A numeric id such as 42 is read as the text "42"; a JSON null leaves the field null.
      instance.setAppointmentId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(NewAppointmentResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // With a null id and writeStartAndEnd true, the output is the empty object {}.
    if (object.getAppointmentId() != null) {
      jsonGenerator.writeStringField("appointmentId", object.getAppointmentId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
