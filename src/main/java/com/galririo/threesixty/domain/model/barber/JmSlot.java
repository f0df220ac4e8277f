package com.galririo.threesixty.domain.model.barber;

public class JmSlot {
}
