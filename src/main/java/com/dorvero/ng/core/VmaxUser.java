/*
 * A lazily created singleton gathers the user-level request attributes. The private constructor
 * adds all eight attribute objects to the inherited attribute list once, and each setter only
 * replaces the value inside its attribute, so anything reading that list sees the newest values.
 * Getters return the stored value cast to String, or null while it is unset; keywords can only be
 * set.
 */
package com.dorvero.ng.core;

import com.dorvero.ng.request.vmaxRequestAttributes.CityRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.CountryRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.GenderRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.RegionRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.UserAgeRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.UserIdRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.UserKeywordRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.ZipCodeRequestAttribute;
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttributeBuilder;

/**
 * Process-wide holder of the user's request attributes, sent with every ad request (user) and to
 * the user-profile service.
 */
public class VmaxUser extends VmaxRequestAttributeBuilder {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static VmaxUser singletonInstance;

    private final UserIdRequestAttribute userIdRequestAttribute = new UserIdRequestAttribute();
    private final GenderRequestAttribute genderRequestAttribute = new GenderRequestAttribute();
    private final UserAgeRequestAttribute userAgeRequestAttribute = new UserAgeRequestAttribute();
    private final CityRequestAttribute cityRequestAttribute = new CityRequestAttribute();
    private final CountryRequestAttribute countryRequestAttribute = new CountryRequestAttribute();
    private final RegionRequestAttribute regionRequestAttribute = new RegionRequestAttribute();
    private final ZipCodeRequestAttribute zipCodeRequestAttribute = new ZipCodeRequestAttribute();
    private final UserKeywordRequestAttribute userKeywordRequestAttribute = new UserKeywordRequestAttribute();

    /**
     * Registration fixes the order of the attributes in the inherited list; no setter ever adds or
     * removes an entry.
     */
    private VmaxUser() {
        getAllRequestAttributes().add(userIdRequestAttribute);
        getAllRequestAttributes().add(genderRequestAttribute);
        getAllRequestAttributes().add(userAgeRequestAttribute);
        getAllRequestAttributes().add(cityRequestAttribute);
        getAllRequestAttributes().add(countryRequestAttribute);
        getAllRequestAttributes().add(regionRequestAttribute);
        getAllRequestAttributes().add(zipCodeRequestAttribute);
        getAllRequestAttributes().add(userKeywordRequestAttribute);
    }

    /**
     * The class lock keeps two first calls from building two instances with separate attribute
     * lists.
     */
    public static synchronized VmaxUser getInstance() {
        if (singletonInstance == null) {
            singletonInstance = new VmaxUser();
        }
        return singletonInstance;
    }

    public String getId() {
        // Reads the value back as a String: null when no id was set or it was set to null.
        return (String) userIdRequestAttribute.getValue();
    }

    public void setId(String id) {
        // Passing null clears the id again.
        userIdRequestAttribute.setValue(id);
    }

    public String getGender() {
        return (String) genderRequestAttribute.getValue();
    }

    public void setGender(String gender) {
        genderRequestAttribute.setValue(gender);
    }

    /**
     * Age is kept as text, for example "25", not as a number.
     */
    public String getAge() {
        return (String) userAgeRequestAttribute.getValue();
    }

    public void setAge(String age) {
        userAgeRequestAttribute.setValue(age);
    }

    public String getCity() {
        return (String) cityRequestAttribute.getValue();
    }

    public void setCity(String city) {
        cityRequestAttribute.setValue(city);
    }

    public String getCountry() {
        return (String) countryRequestAttribute.getValue();
    }

    public void setCountry(String country) {
        countryRequestAttribute.setValue(country);
    }

    public String getRegion() {
        return (String) regionRequestAttribute.getValue();
    }

    public void setRegion(String region) {
        regionRequestAttribute.setValue(region);
    }

    public String getZipCode() {
        return (String) zipCodeRequestAttribute.getValue();
    }

    public void setZipCode(String zipCode) {
        zipCodeRequestAttribute.setValue(zipCode);
    }

    /**
     * Stores the array itself, not a copy, so later changes to its elements show up in the
     * attribute.
     */
    public void setKeywords(String[] keywords) {
        userKeywordRequestAttribute.setValue(keywords);
    }
}
