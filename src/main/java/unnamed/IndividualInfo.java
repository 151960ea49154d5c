package unnamed;

import java.io.Serializable;

/**
 * What the pay identification forms collect about the user, carried between the form screens in
 * the intent ("bundle_key_identification_info") and sent with the uploaded documents. Text fields
 * are null until entered; birthDate is ms since the epoch, 0 while not chosen.
 */
public class IndividualInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    // name, address and birth date
    public String firstName;
    public String lastName;
    public String firstNameKana;
    public String lastNameKana;
    public String name;
    public String primaryName;
    public String secondaryName;
    public String postalCode;
    public String prefecture;
    public String city;
    public String area;
    public String street;
    public String buildingName;
    public long birthDate;

    // occupation and purpose of use, as shown and as codes
    public String job;
    public String jobCode;
    public String purpose;
    public String purposeCode;

    // uploaded identity documents
    public String frontDocumentId;
    public String backDocumentId;
}
