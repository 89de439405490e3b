package com.norvetec.baodian.constants;

/** State of a question on the answer card. */
public enum TiKaPageEnum {
    NO_ANSWER,
    ANSWER_RIGHT,
    ANSWER_WRONG,
    NO_PY
}
