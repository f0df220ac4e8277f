/*
 * Collects the data for one appointment booking. It holds the salon id, a JmSlot, the booker's
 * names, mobile, gender and email, a second set of child-prefixed person fields next to the
 * forSomeoneElse flag, a comment, and flags for new customer, sign-up and newsletter along with a
 * password. Every field has a plain getter and setter, and no rule across fields is enforced in
 * this class.
 */
package com.galririo.threesixty.domain.model.barber;

public class JmNewAppointment {

    private String salonId;
    /**
     * Held by reference, and JmSlot is mutable, so changing the slot object after setSlot also
     * changes this booking.
     */
    private JmSlot slot;
    private String firstName;
    private String middleName;
    private String lastName;
    private String mobile;
    /**
     * Gender is a bare int with no constants defined here, and it reads as 0 when unset.
     */
    private int gender;
    private String email;
    /**
     * Nothing in this class ties the child fields to this flag; they keep whatever was set even
     * when the flag is false.
     */
    private boolean forSomeoneElse;
    private String childFirstName;
    private String childMiddleName;
    private String childLastName;
    private String childMobile;
    /**
     * Like gender, this is a bare int that reads as 0 when unset.
     */
    private int childGender;
    private String comment;
    /**
     * The three booleans default to false, so a booking built without setting them is treated as
     * neither new, signing up nor subscribing.
     */
    private boolean newCustomer;
    private boolean signUp;
    /**
     * Stored independently of signUp; whether it must be present is left to the code that reads
     * this object.
     */
    private String password;
    private boolean signUpToNewsletter;

    public String getSalonId() {
        return salonId;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }

    public JmSlot getSlot() {
        return slot;
    }

    public void setSlot(JmSlot slot) {
        this.slot = slot;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isForSomeoneElse() {
        return forSomeoneElse;
    }

    public void setForSomeoneElse(boolean forSomeoneElse) {
        this.forSomeoneElse = forSomeoneElse;
    }

    public String getChildFirstName() {
        return childFirstName;
    }

    public void setChildFirstName(String childFirstName) {
        this.childFirstName = childFirstName;
    }

    public String getChildMiddleName() {
        return childMiddleName;
    }

    public void setChildMiddleName(String childMiddleName) {
        this.childMiddleName = childMiddleName;
    }

    public String getChildLastName() {
        return childLastName;
    }

    public void setChildLastName(String childLastName) {
        this.childLastName = childLastName;
    }

    public String getChildMobile() {
        return childMobile;
    }

    public void setChildMobile(String childMobile) {
        this.childMobile = childMobile;
    }

    public int getChildGender() {
        return childGender;
    }

    public void setChildGender(int childGender) {
        this.childGender = childGender;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isNewCustomer() {
        return newCustomer;
    }

    public void setNewCustomer(boolean newCustomer) {
        this.newCustomer = newCustomer;
    }

    public boolean isSignUp() {
        return signUp;
    }

    public void setSignUp(boolean signUp) {
        this.signUp = signUp;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isSignUpToNewsletter() {
        return signUpToNewsletter;
    }

    public void setSignUpToNewsletter(boolean signUpToNewsletter) {
        this.signUpToNewsletter = signUpToNewsletter;
    }
}
