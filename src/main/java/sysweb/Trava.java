package sysweb;

/**
 * The program's licence lock. It stays in force: Trava() always refuses (returns a value above 0),
 * so the login windows stop here. No key, setting or start gets past it.
 */
public class Trava {

	public int Trava() {
		// Fixed value; nothing the object holds or receives changes it.
		return 1;
	}
}
