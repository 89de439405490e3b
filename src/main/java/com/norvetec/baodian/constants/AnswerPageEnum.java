package com.norvetec.baodian.constants;

/** Answer state of a question page, per question kind: single choice, multiple choice, short answer. */
public enum AnswerPageEnum {
    ONECHOICENOT,
    ONECHOICEALREADY,
    ONECHOICEALFINAL,
    MORECHOICENOT,
    MORECHOICEALREADY,
    MORECHOICEALL,
    MORECHOICEALFINAL,
    SHORTANSWERNOT,
    SHORTANSWERREADY,
    SHORTANSWERFINAL,
    SHORTANSWERFINALCHANGE
}
