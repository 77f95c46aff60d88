package com.alretia.data.model.payment.method;

import java.io.Serializable;

/**
 * Superclase para los métodos de pago.
 */
public class PaymentMethod implements Serializable {

    /**
     * ID del método de pago.
     */
    private String id;
    /**
     * Orden en el que debe aparecer la opción de pago.
     */
    private int listOrder;
    /**
     * Nombre del método de pago.
     */
    private String name;
    private String paymentTypeId;
    /**
     * URL de la imagen asociada al método de pago.
     */
    private String thumbnailUrl;
    /**
     * Determina si el medio de pago está habilitado.
     */
    private boolean isEnabled = true;
    /**
     * Determina si el medio de pago se puede guardar como favorito.
     */
    private boolean isFavEnabled = true;

    public String getId() {
        return id;
    }

    /**
     * Left at 0 when never set, so unset methods tie with any method whose order is 0.
     */
    public int getListOrder() {
        return listOrder;
    }

    public String getName() {
        return name;
    }

    /**
     * No meaning is enforced here; the value is stored and returned as given.
     */
    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * Defaults to true, so a method counts as enabled unless set to false.
     */
    public boolean isEnabled() {
        return isEnabled;
    }

    /**
     * Also defaults to true, independently of isEnabled.
     */
    public boolean isFavEnabled() {
        return isFavEnabled;
    }

    /**
     * The setter drops the "is" prefix that the field and getter keep.
     */
    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    public void setFavEnabled(boolean favEnabled) {
        this.isFavEnabled = favEnabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListOrder(int listOrder) {
        this.listOrder = listOrder;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

}
