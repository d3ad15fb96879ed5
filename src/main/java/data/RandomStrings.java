/*
 * Builds a random string of length len from joined random UUID text, hyphens included; a negative
 * len makes substring throw.
 */
package data;

import java.util.UUID;

public class RandomStrings {
    public static String randomString(int len){
        StringBuilder sb=new StringBuilder(UUID.randomUUID().toString());
        while(sb.length()<len){
            sb.append(UUID.randomUUID().toString());
        }
        return sb.substring(0,len);
    }
}
