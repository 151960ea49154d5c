package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the address book holds for one contact at sync time: its display name, phone numbers and
 * e-mail addresses.
 */
public class ContactSnapshot {

	private final String name;
	private final List<String> phones = new ArrayList<String>();
	private final List<String> emails = new ArrayList<String>();

	public ContactSnapshot(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<String> getPhones() {
		return phones;
	}

	public List<String> getEmails() {
		return emails;
	}

	public void addPhone(String phone) {
		phones.add(phone);
	}

	public void addEmail(String email) {
		emails.add(email);
	}
}
