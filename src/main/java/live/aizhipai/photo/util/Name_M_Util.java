package live.aizhipai.photo.util;

/**
 * Masks a nickname for public display: the first and last characters stay, the middle becomes
 * "***". A one-character name keeps that character followed by "***".
 */
public class Name_M_Util {

    public static String Name_AddStar(String name) {
        if (name == null || name.length() == 0) {
            return "***";
        }
        if (name.length() == 1) {
            return name + "***";
        }
        return name.charAt(0) + "***" + name.charAt(name.length() - 1);
    }
}
