/*
 * Holds one family member's relation, name, age and id as public strings.
 */
package com.selvivia.vendor.MemberDetails.MemberFullDetails;

public class NewFamilyMemberHelper {
    public String relation;

    public String memberName;
    public String memberAge;
    public String memberId;

    /**
     * The arguments come in the order name, age, relation, id, which differs from the field order.
     */
    public NewFamilyMemberHelper(String memberName, String memberAge, String relation, String memberId) {
        this.memberName = memberName;
        this.memberAge = memberAge;
        this.relation = relation;
        this.memberId = memberId;
    }
}
