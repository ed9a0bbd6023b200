package ru.telralor.eirc.logging.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "paramDto", propOrder = {
    "paramType",
    "orderNumber",
    "value"
})
public class ParamDto {

    // Wrapped in a JAXBElement so that an absent element (null) can be told apart from a present
    // one. The value is optional.
    @XmlElementRef(name = "paramType", namespace = "http://www.telralor.ru/eirc/logging", type = JAXBElement.class, required = false)
    protected JAXBElement<ParamType> paramType;
    // Primitive, so it is always sent and defaults to 0 when never set.
    protected long orderNumber;
    // Required in the schema; null is not checked here.
    @XmlElement(required = true)
    protected String value;

    /**
     * Gets the value of the paramType property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ParamType }{@code >}
     *     
     */
    public JAXBElement<ParamType> getParamType() {
        return paramType;
    }

    /**
     * Sets the value of the paramType property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ParamType }{@code >}
     *     
     */
    public void setParamType(JAXBElement<ParamType> value) {
        this.paramType = value;
    }

    /**
     * Gets the value of the orderNumber property.
     * 
     */
    public long getOrderNumber() {
        return orderNumber;
    }

    /**
     * Sets the value of the orderNumber property.
     * 
     */
    public void setOrderNumber(long value) {
        this.orderNumber = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

}
