/*
 * Holds the values of one data-binding UI item in final observable holders, so a bound view can
 * follow each value as it is set while the holder objects themselves never change. equals,
 * hashCode and toString read the current values through get(), which makes equality depend on
 * content rather than holder identity. Because those values stay mutable, an instance's hash code
 * changes whenever a value that hashCode covers is set.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.Objects;

public class MiriNiaUiBean {
    /**
     * ObservableField holders such as this start out holding null; the ObservableInt and
     * ObservableBoolean holders start at 0 and false.
     */
    public final ObservableField<String> name = new ObservableField<>();

    public final ObservableInt pictureResId = new ObservableInt();

    public final ObservableBoolean isVip = new ObservableBoolean();

    public final ObservableField<String> functionPoint = new ObservableField<>();

    public final ObservableInt intTag = new ObservableInt();

    public final ObservableInt bgColour = new ObservableInt();

    public final ObservableInt agreementAppID = new ObservableInt();

    public final ObservableField<String> tag = new ObservableField<>();

    public final ObservableField<String> content = new ObservableField<>();

    public final ObservableField<String> time = new ObservableField<>();

    public final ObservableBoolean isContent = new ObservableBoolean();


    public final ObservableInt playNum = new ObservableInt();

    /**
     * A separate holder from playNum; nothing here derives one from the other, so a caller that
     * changes playNum must set this as well.
     */
    public final ObservableField<String> playNumStr = new ObservableField<>();


    /**
     * Primitive values are boxed when passed to Objects.equals, so equal ints or booleans compare
     * equal; two beans that differ only in bgColour, say 1 and 2, are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // An exact class match rather than instanceof, so a subclass instance never equals a
        // MiriNiaUiBean. This keeps equals symmetric.
        if (o == null || MiriNiaUiBean.class != o.getClass()) {
            return false;
        }
        MiriNiaUiBean entity = (MiriNiaUiBean) o;

        // Compares the get() values of the holders. intTag, bgColour and playNumStr
        // take no part; equals and hashCode must cover the same set of fields.
        return Objects.equals(name.get(), entity.name.get()) && Objects.equals(pictureResId.get(), entity.pictureResId.get())
                && Objects.equals(isVip.get(), entity.isVip.get())
                && Objects.equals(functionPoint.get(), entity.functionPoint.get())
                && Objects.equals(tag.get(), entity.tag.get())
                && Objects.equals(content.get(), entity.content.get())
                && Objects.equals(time.get(), entity.time.get())
                && Objects.equals(isContent.get(), entity.isContent.get())
                && Objects.equals(agreementAppID.get(), entity.agreementAppID.get())
                && Objects.equals(playNum.get(), entity.playNum.get());
    }

    /**
     * Hashes the same ten values that equals compares, in a different order, so equal beans get
     * equal hashes; a set() on any of them changes the result, and a bean changed while it is a
     * HashSet element or a HashMap key can no longer be found there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name.get(), pictureResId.get(), isVip.get(), functionPoint.get(), tag.get(), content.get(), time.get(), isContent.get(), playNum.get(), agreementAppID.get());
    }

    @Override
    public String toString() {
        // Like equals, this uses the held values through get().
        return "MiriNiaUiBean{" +
                "name=" + name.get() +
                ", pictureResId=" + pictureResId.get() +
                ", isVip=" + isVip.get() +
                ", functionPoint=" + functionPoint.get() +
                ", tag=" + tag.get() +
                ", content=" + content.get() +
                ", time=" + time.get() +
                ", isContent=" + isContent.get() +
                ", playNum=" + playNum.get() +
                ", agreementAppID="+ agreementAppID.get() +"}";
    }
}
