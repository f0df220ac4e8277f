/*
 * Converts location domain objects into ecom-layer models by copying fields one by one. It handles
 * place lists, single places, and place details, whose address components go through the list
 * overload and then the per-component overload. Both list overloads return null, not an empty
 * list, when given null or an empty list, so callers and the detail model must expect null. Java
 * picks the overload from the static argument type, and the mapper keeps no state between calls.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.location.PlaceAddressComponentBiz;
import com.galririo.threesixty.domain.model.location.PlaceBiz;
import com.galririo.threesixty.domain.model.location.PlaceDetailBiz;
import com.galririo.threesixty.ecom.model.location.PlaceAddressComponentModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.location.PlaceModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocationModelDataMapper {

    @Inject
    public LocationModelDataMapper() {

    }

    /**
     * Builds a new list with one PlaceModel per input element, in input order. A null element
     * reaches transform(PlaceBiz) and throws NullPointerException at its first getter. Null or
     * empty input returns null, so an empty list comes back as null rather than as an empty list.
     */
    public List<PlaceModel> transformPlaceBiz(List<PlaceBiz> placeDatas){
        List<PlaceModel> placeModels = null;
        if(placeDatas!=null && !placeDatas.isEmpty()){
            placeModels = new ArrayList<>();
            for (PlaceBiz data : placeDatas) {
                placeModels.add(transform(data));
            }
        }
        return  placeModels;
    }

    /**
     * Copies only id, description and placeId into a fresh model, and placeData must be non-null.
     */
    public PlaceModel transform(PlaceBiz placeData) {
        PlaceModel placeBiz = new PlaceModel();
        placeBiz.setId(placeData.getId());
        placeBiz.setDescription(placeData.getDescription());
        placeBiz.setPlaceId(placeData.getPlaceId());
        return placeBiz;
    }

    public PlaceDetailModel transform(PlaceDetailBiz placeDetailData) {
        PlaceDetailModel placeDetailBiz = new PlaceDetailModel();
        placeDetailBiz.setPlaceId(placeDetailData.getPlaceId());
        placeDetailBiz.setId(placeDetailData.getId());
        placeDetailBiz.setFormattedAddress(placeDetailData.getFormattedAddress());
        // This resolves to the list overload, so a detail whose address components are null or
        // empty ends up with null components, not an empty list.
        placeDetailBiz.setAddressComponents(transform(placeDetailData.getAddressComponents()));
        return placeDetailBiz;
    }

    public List<PlaceAddressComponentModel> transform(List<PlaceAddressComponentBiz> placeAddressComponentDatas) {
        List<PlaceAddressComponentModel> placeAddressComponentModels = null;
        if(placeAddressComponentDatas!=null && !placeAddressComponentDatas.isEmpty()){
            placeAddressComponentModels = new ArrayList<>();
            for (PlaceAddressComponentBiz data : placeAddressComponentDatas) {
                placeAddressComponentModels.add(transform(data));
            }
        }
        return  placeAddressComponentModels;
    }

    /**
     * Copies long name, short name and types into a fresh model, and the component must be
     * non-null.
     */
    public PlaceAddressComponentModel transform(PlaceAddressComponentBiz placeAddressComponentData) {
        PlaceAddressComponentModel placeAddressComponentBiz = new PlaceAddressComponentModel();
        placeAddressComponentBiz.setLongName(placeAddressComponentData.getLongName());
        placeAddressComponentBiz.setShortName(placeAddressComponentData.getShortName());
        placeAddressComponentBiz.setTypes(placeAddressComponentData.getTypes());
        return placeAddressComponentBiz;
    }
}
