/*
 * Builds a text key for a product from its id and the choices it carries, so that products with
 * the same id and the same chosen values give the same string. build picks an encoder by the
 * product's type text, and each encoder sorts its nested lists by id before appending ids and
 * values joined by "_". Each group ends with an extra "_". The simple-option encoding is appended
 * as a suffix by the simple, bundle, configurable and configurable_lp encoders. Sorting is done in
 * place on the lists the product returns, so a call reorders those lists.
 */
package com.galririo.threesixty.domain.interactor.product.validation;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleSelectionBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedAttributeBiz;
import com.galririo.threesixty.domain.model.product.configurable.AttributeValueBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;

import java.util.Collections;
import java.util.List;

public class ProductHashCodeBuilder {

    /**
     * Returns null only for a null product. Type names are compared ignoring case. For example, a
     * simple product "12" with option "a", whose value "v1" is selected with input "x", gives
     * "12_" plus "a_v1_x__", which is "12_a_v1_x__".
     */
    public static String build(ProductBiz productBiz) {
        String productCode = null;
        if (productBiz != null) {
            StringBuilder strBuilder = new StringBuilder();
            String productType = productBiz.getType();

            String productId = productBiz.getId();
            // If the external id is also null, StringBuilder appends the text "null" as the
            // leading id.
            if (productId == null) {
                productId = productBiz.getExternalId();
            }
            strBuilder.append(productId);

            // A grouped type, or any type not listed below, yields only the id with no trailing
            // "_".
            if ("grouped".equalsIgnoreCase(productType)) {
                //Don't need hashCode
            } else if ("simple".equalsIgnoreCase(productType)) {
                strBuilder.append("_");
                strBuilder.append(makeSimpleOptionHashCode(productBiz));
            } else if ("bundle".equalsIgnoreCase(productType)) {
                strBuilder.append("_");
                strBuilder.append(makeBundleHashCode(productBiz));
            } else if ("configurable".equalsIgnoreCase(productType)) {
                strBuilder.append("_");
                strBuilder.append(makeConfigurableHashCode(productBiz));
            } else if ("configurable_scp".equalsIgnoreCase(productType)) {
                strBuilder.append("_");
                strBuilder.append(makeSCPHashCode(productBiz));
            } else if ("configurable_lp".equalsIgnoreCase(productType)) {
                strBuilder.append("_");
                strBuilder.append(makeLpHashCode(productBiz));
            }
            productCode = strBuilder.toString();
        }
        return productCode;
    }

    /**
     * Never yields null here, because the product is non-null and the helper always returns a
     * string; with no options the suffix is "", giving keys like "12_".
     */
    private static String makeSimpleOptionHashCode(ProductBiz productBiz) {
        String productCode = null;
        if (productBiz != null) {
            String configurableOptionHashCode = makeSimpleOptionSelectionHashCode(productBiz.getProductOptions());
            productCode = "" + configurableOptionHashCode;
        }
        return productCode;
    }

    /**
     * Each bundle option adds its option id, then "selectionId_quantity_" for each selection, then
     * a closing "_". For example, option 3 with selection 7 at quantity 2 adds "3_7_2__". The
     * product's simple options follow directly, with no separator.
     */
    private static String makeBundleHashCode(ProductBiz productBiz) {
        String productCode = null;
        if (productBiz != null) {
            StringBuilder strBuilder = new StringBuilder();

            List<BundleOptionBiz> bundleOptionList = productBiz.getBundleOptions();

            if (bundleOptionList != null && !bundleOptionList.isEmpty()) {
                // Sorts ascending by numeric option id so that the key does not depend on the
                // incoming list order.
                sortBundleOption(bundleOptionList);

                for (BundleOptionBiz bundleOptionBiz : bundleOptionList) {
                    List<BundleSelectionBiz> selectionList = bundleOptionBiz.getSelections();
                    String optionHashCode = bundleOptionBiz.getOptionId() + "_";

                    if (selectionList != null && !selectionList.isEmpty()) {
                        sortBundleSelection(selectionList);
                        // Unlike the other encoders, every selection is counted here; no selected
                        // flag is checked.
                        for (BundleSelectionBiz selectionBiz : selectionList) {
                            optionHashCode += selectionBiz.getSelectionId();
                            optionHashCode += "_";
                            optionHashCode += selectionBiz.getInputQuantity();
                            optionHashCode += "_";
                        }
                    }
                    optionHashCode += "_";
                    strBuilder.append(optionHashCode);
                }
            }

            String configurableOptionHashCode = makeSimpleOptionSelectionHashCode(
                    productBiz.getProductOptions());
            strBuilder.append(configurableOptionHashCode);
            productCode = strBuilder.toString();
        }
        return productCode;
    }

    /**
     * Each attribute adds its id and "_", then "valueId_" for each selected value, then a closing
     * "_". For example, attribute 5 with value 9 selected and value 8 not selected adds "5_9__".
     * An attribute with nothing selected still adds "5__".
     */
    private static String makeConfigurableHashCode(ProductBiz productBiz) {
        String productCode = null;
        if (productBiz != null) {
            StringBuilder strBuilder = new StringBuilder();

            List<AssociatedAttributeBiz> associatedAttributes =
                    productBiz.getAssociatedAttributes();
            if (associatedAttributes != null && !associatedAttributes.isEmpty()) {
                sortConfigurableAttribute(associatedAttributes);

                for (AssociatedAttributeBiz attributeBiz : associatedAttributes) {
                    List<AttributeValueBiz> attributeValueList = attributeBiz.getValueList();
                    String optionHashCode = attributeBiz.getId() + "_";
                    if (attributeValueList != null && !attributeValueList.isEmpty()) {
                        sortConfigurableAttributeValue(attributeValueList);

                        for (AttributeValueBiz attributeValueBiz : attributeValueList) {
                            // Unselected values are left out, so only the chosen values change the
                            // key.
                            if (attributeValueBiz.isSelected()) {
                                optionHashCode += attributeValueBiz.getId();
                                optionHashCode += "_";
                            }
                        }
                    }
                    optionHashCode += "_";
                    strBuilder.append(optionHashCode);
                }
            }

            // Simple product options are appended after all attributes, with no separator between
            // the two parts.
            String configurableOptionHashCode = makeSimpleOptionSelectionHashCode(
                    productBiz.getProductOptions());
            strBuilder.append(configurableOptionHashCode);
            productCode = strBuilder.toString();
        }
        return productCode;
    }

    /**
     * Encodes attributes exactly like the configurable type; the only difference is where the
     * simple options come from.
     */
    private static String makeLpHashCode(ProductBiz productBiz) {
        String productCode = null;
        if (productBiz != null) {
            StringBuilder strBuilder = new StringBuilder();

            List<AssociatedAttributeBiz> associatedAttributes =
                    productBiz.getAssociatedAttributes();

            if (associatedAttributes != null && !associatedAttributes.isEmpty()) {
                sortConfigurableAttribute(associatedAttributes);

                for (AssociatedAttributeBiz attributeBiz : associatedAttributes) {
                    List<AttributeValueBiz> attributeValueList = attributeBiz.getValueList();
                    String optionHashCode = attributeBiz.getId() + "_";
                    if (attributeValueList != null && !attributeValueList.isEmpty()) {
                        sortConfigurableAttributeValue(attributeValueList);

                        for (AttributeValueBiz attributeValueBiz : attributeValueList) {
                            if (attributeValueBiz.isSelected()) {
                                optionHashCode += attributeValueBiz.getId();
                                optionHashCode += "_";
                            }
                        }
                    }

                    optionHashCode += "_";
                    strBuilder.append(optionHashCode);
                }
            }

            List<SimpleOptionBiz> simpleOptionBizs = productBiz.getProductOptions();
            // When a final product is present, its options replace the product's own, even if its
            // list is null or empty, in which case the suffix is "".
            if (productBiz.getFinalProduct() != null) {
                simpleOptionBizs = productBiz.getFinalProduct().getProductOptions();
            }
            String configurableOptionHashCode = makeSimpleOptionSelectionHashCode(
                    simpleOptionBizs);
            strBuilder.append(configurableOptionHashCode);
            productCode = strBuilder.toString();
        }
        return productCode;
    }

    /**
     * Encodes only the configurable attributes, as "attrId_" plus "optionId_" for each selected
     * option and a closing "_". No simple-option suffix is appended for this type.
     */
    private static String makeSCPHashCode(ProductBiz productBiz) {
        String productCode = null;
        if (productBiz != null) {
            StringBuilder strBuilder = new StringBuilder();

            List<SCAttributeBiz> scAttributeBizs = productBiz.getConfigurableAttributes();

            if (scAttributeBizs != null && !scAttributeBizs.isEmpty()) {
                sortSCAttribute(scAttributeBizs);

                for (SCAttributeBiz scAttribute : scAttributeBizs) {
                    List<SCOptionBiz> scOptionBizs = scAttribute.getOptions();
                    String optionHashCode = scAttribute.getId() + "_";

                    if (scOptionBizs != null && !scOptionBizs.isEmpty()) {
                        sortSCOption(scOptionBizs);

                        for (SCOptionBiz scOptionBiz : scOptionBizs) {
                            if (scOptionBiz.isSelected()) {
                                optionHashCode += scOptionBiz.getId();
                                optionHashCode += "_";
                            }
                        }
                    }

                    optionHashCode += "_";
                    strBuilder.append(optionHashCode);
                }
            }

            // Empty when there are no attributes, so build then returns just the id followed by
            // "_".
            productCode = strBuilder.toString();
        }
        return productCode;
    }

    /**
     * Orders options by option id, case-insensitively. A null id on either side of a comparison
     * throws NullPointerException.
     */
    private static List<SimpleOptionBiz> sortSimpleOption(List<SimpleOptionBiz> optionBizList) {
        Collections.sort(optionBizList, (o1, o2) -> {
            String id1 = o1.getOptionId();
            String id2 = o2.getOptionId();
            return id1.compareToIgnoreCase(id2);
        });

        return optionBizList;
    }

    /**
     * Orders selections case-insensitively by value id. A null value id in a comparison throws
     * NullPointerException.
     */
    private static List<SimpleSelectionBiz> sortSimpleSelection(List<SimpleSelectionBiz> selectionBizList) {
        Collections.sort(selectionBizList, (o1, o2) -> {
            String id1 = o1.getValueId();
            String id2 = o2.getValueId();
            return id1.compareToIgnoreCase(id2);
        });

        return selectionBizList;
    }

    /**
     * Orders grouped items ascending by numeric product id. The comparator returns only 1 or -1.
     */
    private static List<GroupedItemBiz> sortGroupedItem(List<GroupedItemBiz> groupedItemBizList) {
        Collections.sort(groupedItemBizList, (o1, o2) ->
                o1.getProductId() > o2.getProductId() ? 1 : -1);
        return groupedItemBizList;
    }

    /**
     * The comparator returns 1 only when the first id is larger; every other case gives -1,
     * including equal ids.
     */
    private static List<BundleOptionBiz> sortBundleOption(List<BundleOptionBiz> bundleOptionBizList) {
        Collections.sort(bundleOptionBizList, (o1, o2) ->
                o1.getOptionId() > o2.getOptionId() ? 1 : -1);
        return bundleOptionBizList;
    }

    /**
     * Ascending by numeric selection id, sorting the bundle option's own list in place.
     */
    private static List<BundleSelectionBiz> sortBundleSelection(List<BundleSelectionBiz> bundleSelectionBizList) {
        Collections.sort(bundleSelectionBizList, (o1, o2) ->
                o1.getSelectionId() > o2.getSelectionId() ? 1 : -1);
        return bundleSelectionBizList;
    }

    /**
     * Shared by the configurable and configurable_lp encoders, so both list attributes in the same
     * ascending id order.
     */
    private static List<AssociatedAttributeBiz> sortConfigurableAttribute(List<AssociatedAttributeBiz> associatedAttributes) {
        Collections.sort(associatedAttributes, (o1, o2) ->
                o1.getId() > o2.getId() ? 1 : -1);
        return associatedAttributes;
    }

    /**
     * Ascending by numeric value id. Sorting before the selected filter keeps the chosen ids in a
     * fixed order in the key.
     */
    private static List<AttributeValueBiz> sortConfigurableAttributeValue(List<AttributeValueBiz> attributeValueList) {
        Collections.sort(attributeValueList, (o1, o2) -> {
            return o1.getId() > o2.getId() ? 1 : -1;
        });
        return attributeValueList;
    }

    /**
     * Ascending by numeric attribute id for the configurable_scp encoder.
     */
    private static List<SCAttributeBiz> sortSCAttribute(List<SCAttributeBiz> scAttributeBizs) {
        Collections.sort(scAttributeBizs, (o1, o2) ->
                o1.getId() > o2.getId() ? 1 : -1);
        return scAttributeBizs;
    }

    /**
     * Ascending by numeric option id within one attribute.
     */
    private static List<SCOptionBiz> sortSCOption(List<SCOptionBiz> scOptionBizs) {
        Collections.sort(scOptionBizs, (o1, o2) ->
                o1.getId() > o2.getId() ? 1 : -1);
        return scOptionBizs;
    }

    /**
     * Always returns a string, and returns "" for a null or empty list. Each option adds
     * "optionId_", then "valueId_inputValue_" for each selected selection, then "_". For example,
     * option "b" with no selection adds "b__". A null input value is concatenated as "null".
     */
    private static String makeSimpleOptionSelectionHashCode(List<SimpleOptionBiz> optionBizList) {
        StringBuilder strBuilder = new StringBuilder();

        if (optionBizList != null && !optionBizList.isEmpty()) {
            // Sorting by option id, and then by value id inside each option, makes two products
            // with the same choices in different list orders produce equal keys.
            sortSimpleOption(optionBizList);

            for (SimpleOptionBiz optionBiz : optionBizList) {
                String optionHashCode = optionBiz.getOptionId() + "_";

                List<SimpleSelectionBiz> selectionBizList = optionBiz.getSelections();
                if (selectionBizList != null && !selectionBizList.isEmpty()) {
                    sortSimpleSelection(selectionBizList);

                    for (SimpleSelectionBiz selectionBiz : selectionBizList) {
                        // Only selected entries add their value and input, so changing an
                        // unselected entry's input does not change the key.
                        if (selectionBiz.isSelected()) {
                            optionHashCode += selectionBiz.getValueId();
                            optionHashCode += "_";
                            optionHashCode += selectionBiz.getInputValue();
                            optionHashCode += "_";
                        }
                    }
                }

                optionHashCode += "_";
                strBuilder.append(optionHashCode);
            }
        }

        return strBuilder.toString();
    }
}
