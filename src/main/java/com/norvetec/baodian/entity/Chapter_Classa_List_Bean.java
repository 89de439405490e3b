/*
 * Describes a tree of chapter nodes returned together with a state code, a login state and an app
 * name. The root holds a list of ChildsBeanXX nodes, and each node holds its own Childs list, so
 * the tree is walked recursively; no depth limit is set here. Nodes carry per-user counts and
 * access flags next to their structural fields. Node identity for equals and hashCode rests only
 * on Name and ChapterName, which decides how collections of nodes match and deduplicate.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Serializable together with its nodes, so serialising the root writes every descendant. For that
 * to succeed, the Childs lists must themselves be a serializable List type such as ArrayList.
 */
public class Chapter_Classa_List_Bean implements Serializable {

    public int State;
    public String msg;
    public int LoginState;
    public String AppEName;
    public String CreateTime;
    /**
     * Has no getter or setter and is left out of toString, so it is reached only through the
     * public field.
     */
    public int HasGPKD;

    /**
     * Top level of the tree; null until set, and each element may carry its own nested Childs.
     */
    public List<ChildsBeanXX> Childs;

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getLoginState() {
        return LoginState;
    }

    public void setLoginState(int LoginState) {
        this.LoginState = LoginState;
    }

    public String getAppEName() {
        return AppEName;
    }

    public void setAppEName(String AppEName) {
        this.AppEName = AppEName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public List<ChildsBeanXX> getChilds() {
        return Childs;
    }

    public void setChilds(List<ChildsBeanXX> Childs) {
        this.Childs = Childs;
    }

    /**
     * Printing Childs calls each node's toString, which in turn prints that node's children, so
     * the output grows with the size of the whole tree.
     */
    @Override
    public String toString() {
        return "Chapter_Classa_List_Bean{" +
                "State=" + State +
                ", msg='" + msg + '\'' +
                ", LoginState=" + LoginState +
                ", AppEName='" + AppEName + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", Childs=" + Childs +
                '}';
    }

    /**
     * One node of the tree; the same class is used at every depth. ChapterType, cptLevel and
     * ZhiYe_ControlType tell levels and roles apart, and the per-user counters sit beside the
     * structural fields.
     */
    public static class ChildsBeanXX implements Serializable {

        public int ID;
        public String Name;
        public String NodeType;
        //答题数量
        public int DoneNum;
        //试题的数量
        public int TestNum;
        /**
         * A String rather than a boolean, so callers compare its text and must handle null.
         */
        public String IsHide;
        //权限Id
        public int PermissionID;

        //答对题数
        public int RightNum;

        //做过题
        public boolean oldTye;
        //是否账号具有权限
        public int lock;
        //收藏数量
        public int FavNum;
        //笔记
        public int NoteNum;

        //错题个数
        public int TestErrorNum;
        /**
         * Together with Name, the only field that equals and hashCode look at.
         */
        public String ChapterName;
        //1 知识点。2章 3节
        public int ChapterType;

        //题库类型
        public int IsBook;
        //新做过的题
        public boolean newType;
        //资料code
        public int MaterialCptID;
        //假设bookID 为1  就是 cpts_0 电子版 2  就是 cpts_1
        //假设未登录 bookId =0  资源包 3 题库 0
        public int bookID;

        //自定义字段判断是主枝还是电子版书
        public int PID;
        //节点位置
        public int ZhiYe_ControlLayer;
        //0：不控制节点 1：资料节点 2：题库节点
        public int ZhiYe_ControlType;

        //权重
        public double weight;
        //2:课程目录  3:节  4：二节点
        public int cptLevel;

        // 资源包类型   0不分享不出售     1分享    2 出售 这个是总数 不是后缀区别
        public int sharingType;
        //是否有方案
        public boolean isPlan;

        /**
         * 多级树，递归获取子树
         */
        public List<ChildsBeanXX> Childs;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getNodeType() {
            return NodeType;
        }

        public void setNodeType(String NodeType) {
            this.NodeType = NodeType;
        }

        public int getDoneNum() {
            return DoneNum;
        }

        public void setDoneNum(int DoneNum) {
            this.DoneNum = DoneNum;
        }

        public int getTestNum() {
            return TestNum;
        }

        public void setTestNum(int TestNum) {
            this.TestNum = TestNum;
        }

        public String getIsHide() {
            return IsHide;
        }

        public void setIsHide(String IsHide) {
            this.IsHide = IsHide;
        }

        public List<ChildsBeanXX> getChilds() {
            return Childs;
        }

        public void setChilds(List<ChildsBeanXX> Childs) {
            this.Childs = Childs;
        }

        public int getPermissionID() {
            return PermissionID;
        }

        public void setPermissionID(int permissionID) {
            PermissionID = permissionID;
        }

        public int getRightNum() {
            return RightNum;
        }

        public void setRightNum(int rightNum) {
            RightNum = rightNum;
        }

        public boolean isOldTye() {
            return oldTye;
        }

        public void setOldTye(boolean oldTye) {
            this.oldTye = oldTye;
        }

        public int getLock() {
            return lock;
        }

        public void setLock(int lock) {
            this.lock = lock;
        }

        public int getFavNum() {
            return FavNum;
        }

        public void setFavNum(int favNum) {
            FavNum = favNum;
        }

        public int getNoteNum() {
            return NoteNum;
        }

        public void setNoteNum(int noteNum) {
            NoteNum = noteNum;
        }

        public int getTestErrorNum() {
            return TestErrorNum;
        }

        public void setTestErrorNum(int testErrorNum) {
            TestErrorNum = testErrorNum;
        }

        public String getChapterName() {
            return ChapterName;
        }

        public void setChapterName(String chapterName) {
            ChapterName = chapterName;
        }

        public int getChapterType() {
            return ChapterType;
        }

        public void setChapterType(int chapterType) {
            ChapterType = chapterType;
        }

        public int getIsBook() {
            return IsBook;
        }

        public void setIsBook(int isBook) {
            IsBook = isBook;
        }


        public boolean isNewType() {
            return newType;
        }

        public void setNewType(boolean newType) {
            this.newType = newType;
        }

        public int getMaterialCptID() {
            return MaterialCptID;
        }

        public void setMaterialCptID(int materialCptID) {
            MaterialCptID = materialCptID;
        }

        public int getBookID() {
            return bookID;
        }

        public void setBookID(int bookID) {
            this.bookID = bookID;
        }


        public int getPID() {
            return PID;
        }

        public void setPID(int PID) {
            this.PID = PID;
        }

        public int getZhiYe_ControlLayer() {
            return ZhiYe_ControlLayer;
        }

        public void setZhiYe_ControlLayer(int zhiYe_ControlLayer) {
            ZhiYe_ControlLayer = zhiYe_ControlLayer;
        }

        public int getZhiYe_ControlType() {
            return ZhiYe_ControlType;
        }

        public void setZhiYe_ControlType(int zhiYe_ControlType) {
            ZhiYe_ControlType = zhiYe_ControlType;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public int getCptLevel() {
            return cptLevel;
        }

        public void setCptLevel(int cptLevel) {
            this.cptLevel = cptLevel;
        }

        public int getSharingType() {
            return sharingType;
        }

        public void setSharingType(int sharingType) {
            this.sharingType = sharingType;
        }

        /**
         * The field and the getter share the name isPlan. A getter-based bean reader maps isPlan()
         * and setPlan to a property named plan, while a field-based reader sees isPlan, so the two
         * routes name it differently.
         */
        public boolean isPlan() {
            return isPlan;
        }

        public void setPlan(boolean plan) {
            isPlan = plan;
        }


        /**
         * Recurses into Childs through the list's toString, so one call prints the full subtree;
         * isPlan is not included.
         */
        @Override
        public String toString() {
            return "ChildsBeanXX{" +
                    "ID=" + ID +
                    ", Name='" + Name + '\'' +
                    ", NodeType='" + NodeType + '\'' +
                    ", DoneNum=" + DoneNum +
                    ", TestNum=" + TestNum +
                    ", IsHide='" + IsHide + '\'' +
                    ", Childs=" + Childs +
                    ", PermissionID=" + PermissionID +
                    ", RightNum=" + RightNum +
                    ", oldTye=" + oldTye +
                    ", lock=" + lock +
                    ", FavNum=" + FavNum +
                    ", NoteNum=" + NoteNum +
                    ", TestErrorNum=" + TestErrorNum +
                    ", ChapterName='" + ChapterName + '\'' +
                    ", ChapterType=" + ChapterType +
                    ", IsBook=" + IsBook +
                    ", newType=" + newType +
                    ", MaterialCptID=" + MaterialCptID +
                    ", bookID=" + bookID +
                    ", PID=" + PID +
                    ", ZhiYe_ControlLayer=" + ZhiYe_ControlLayer +
                    ", ZhiYe_ControlType=" + ZhiYe_ControlType +
                    ", weight=" + weight +
                    ", cptLevel=" + cptLevel +
                    ", sharingType=" + sharingType +
                    '}';
        }

        /**
         * Hashes only Name and ChapterName so that it agrees with equals: two nodes with different
         * IDs but the same two names share a hash and compare equal. These fields are public and
         * mutable, so changing either while a node is in a HashSet or is a HashMap key leaves it
         * filed under the old hash, and contains and remove stop finding it.
         */
        @Override
        public int hashCode() {
            return Objects.hash(Name, ChapterName);
        }

        //重写equals方法
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Comparing getClass() with ChildsBeanXX.class means a subclass instance never equals
            // a plain node, even when the names match; null also returns false here.
            if (null == o || o.getClass() != ChildsBeanXX.class) {
                return false;
            }
            ChildsBeanXX mattingNumEntry = (ChildsBeanXX) o;
            // Objects.equals treats two nulls as equal, so two nodes whose names are both null are
            // equal. For example, nodes with IDs 5 and 9, both named "Ch1" with ChapterName
            // "Intro", compare equal, so indexOf or remove on a list finds whichever of them comes
            // first.
            return Objects.equals(Name, mattingNumEntry.Name) && Objects.equals(ChapterName, mattingNumEntry.ChapterName);
        }


        /**
         * Fills only the eight structural fields given. Counters, flags and ids such as bookID
         * stay 0 or false, and ChapterName stays null, so a node built this way equals another
         * only if Name matches and the other's ChapterName is also null.
         */
        public ChildsBeanXX(int ID, String name, String nodeType, int doneNum, int testNum, String isHide, List<ChildsBeanXX> childs, int permissionID) {
            this.ID = ID;
            Name = name;
            NodeType = nodeType;
            DoneNum = doneNum;
            TestNum = testNum;
            IsHide = isHide;
            Childs = childs;
            PermissionID = permissionID;
        }

        /**
         * Leaves every field at its default (0, false or null), to be filled through fields or
         * setters. It has to be written out because declaring the eight-argument constructor
         * removes the implicit no-argument one.
         */
        public ChildsBeanXX() {
        }
    }
}
