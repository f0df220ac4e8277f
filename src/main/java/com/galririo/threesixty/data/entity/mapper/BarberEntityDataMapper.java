/*
 * Converts barber booking data, meaning treatments, barbers and time slots, between the data layer
 * and the domain layer by copying each field. The three list methods return an empty list for a
 * null list and skip null entries. transformSlots reuses transform(SlotData), and slots also
 * convert back to data, with the reverse direction accepting null. The class has no state.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.barber.BarberData;
import com.galririo.threesixty.data.entity.barber.SlotData;
import com.galririo.threesixty.data.entity.barber.TreatmentData;
import com.galririo.threesixty.domain.model.barber.JmBarber;
import com.galririo.threesixty.domain.model.barber.JmSlot;
import com.galririo.threesixty.domain.model.barber.JmTreatment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the barber booking data (treatments, barbers, time slots) between the data types and the
 * domain types.
 */
public class BarberEntityDataMapper {

    /**
     * Has no dependencies, so Dagger can build it without arguments.
     */
    @Inject
    public BarberEntityDataMapper() {
    }

    /**
     * A null list gives an empty list; null entries are left out.
     */
    public List<JmTreatment> transform(List<TreatmentData> treatmentDataList) {
        List<JmTreatment> treatments = new ArrayList<>();
        if (treatmentDataList != null) {
            // Skipping nulls can shorten the list: [t1, null, t2] gives two treatments, so
            // positions may not match the input.
            for (TreatmentData treatmentData : treatmentDataList) {
                if (treatmentData != null) {
                    JmTreatment treatment = new JmTreatment();
                    treatment.setId(treatmentData.getId());
                    treatment.setName(treatmentData.getName());
                    treatment.setDescription(treatmentData.getDescription());
                    // Duration and price are copied as they are, with no unit or currency
                    // conversion.
                    treatment.setDuration(treatmentData.getDuration());
                    treatment.setPrice(treatmentData.getPrice());
                    treatments.add(treatment);
                }
            }
        }
        return treatments;
    }

    /**
     * A null list gives an empty list; null entries are left out.
     */
    public List<JmBarber> transformBarbers(List<BarberData> barberDataList) {
        List<JmBarber> barbers = new ArrayList<>();
        if (barberDataList != null) {
            for (BarberData barberData : barberDataList) {
                if (barberData != null) {
                    JmBarber barber = new JmBarber();
                    barber.setId(barberData.getId());
                    barber.setName(barberData.getName());
                    barber.setImage(barberData.getImage());
                    barbers.add(barber);
                }
            }
        }
        return barbers;
    }

    /**
     * A null list gives an empty list; null entries are left out.
     */
    public List<JmSlot> transformSlots(List<SlotData> slotDataList) {
        List<JmSlot> slots = new ArrayList<>();
        if (slotDataList != null) {
            for (SlotData slotData : slotDataList) {
                if (slotData != null) {
                    // The null check is needed here because transform(SlotData) has no guard of
                    // its own.
                    slots.add(transform(slotData));
                }
            }
        }
        return slots;
    }

    /**
     * Precondition: slotData must be non-null, since its getters are called directly; callers
     * outside transformSlots must check first.
     */
    public JmSlot transform(SlotData slotData) {
        JmSlot slot = new JmSlot();
        slot.setBarberId(slotData.getBarberId());
        slot.setDate(slotData.getDate());
        slot.setStartTime(slotData.getStartTime());
        slot.setEndTime(slotData.getEndTime());
        return slot;
    }

    /**
     * Null gives null.
     */
    public SlotData transform(JmSlot slot) {
        // Unlike the forward direction, this one accepts null.
        SlotData slotData = null;
        if (slot != null) {
            slotData = new SlotData();
            slotData.setBarberId(slot.getBarberId());
            slotData.setDate(slot.getDate());
            slotData.setStartTime(slot.getStartTime());
            slotData.setEndTime(slot.getEndTime());
        }
        return slotData;
    }
}
