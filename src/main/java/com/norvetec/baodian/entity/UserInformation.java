/*
 * Reaches a user's profile through two levels of nesting: data, then personalInfo, then the
 * PersonalInfoBean fields. Nothing here creates the nested objects, so both getData() and
 * getPersonalInfo() can return null and must be checked before a field is read. Every field has a
 * getter and no setter.
 */
package com.norvetec.baodian.entity;

public class UserInformation {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PersonalInfoBean personalInfo;

        public PersonalInfoBean getPersonalInfo() {
            return personalInfo;
        }

        /**
         * Holds twelve profile fields, ten strings and two ints, each returned exactly as stored.
         */
        public static class PersonalInfoBean {
            private String NickName;
            /**
             * Sex and UserHeadID are ints and read as 0 when never set, while the string fields
             * read as null.
             */
            private int Sex;
            private int UserHeadID;
            private String QQ;
            private String Occupation;
            private String Profession;
            private String JobTitle;
            private String Employer;
            private String Departments;
            private String GraduatedSchool;
            /**
             * GraduatedTime is kept as an unparsed string, not a date type.
             */
            private String GraduatedTime;
            private String EducationalBackground;

            public String getNickName() {
                return NickName;
            }

            public int getSex() {
                return Sex;
            }

            public int getUserHeadID() {
                return UserHeadID;
            }

            public String getQQ() {
                return QQ;
            }

            public String getOccupation() {
                return Occupation;
            }

            public String getProfession() {
                return Profession;
            }

            public String getJobTitle() {
                return JobTitle;
            }

            public String getEmployer() {
                return Employer;
            }

            public String getDepartments() {
                return Departments;
            }

            public String getGraduatedSchool() {
                return GraduatedSchool;
            }

            public String getGraduatedTime() {
                return GraduatedTime;
            }

            public String getEducationalBackground() {
                return EducationalBackground;
            }
        }
    }
}
