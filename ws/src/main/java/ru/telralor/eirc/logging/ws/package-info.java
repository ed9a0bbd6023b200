/**
 * Puts every element in this package in the eirc logging namespace.
 */
@XmlSchema(namespace = "http://www.telralor.ru/eirc/logging", elementFormDefault = XmlNsForm.QUALIFIED)
package ru.telralor.eirc.logging.ws;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
