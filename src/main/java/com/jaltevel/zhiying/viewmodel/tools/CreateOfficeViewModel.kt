/*
 * Fills in prompt templates for a set of generation tools. Each public method takes a numeric
 * template id, a system prompt, a description and the user's answers in entry order. It returns
 * the pair (system, description) with the template's markers swapped for those answers. Every
 * method branches on the id with a when block and, for a handled id with enough answers, chains
 * literal String.replace calls; any other id, or a list that is too short, gets both strings back
 * untouched. The methods share no state and can be called in any order. Only fillWorkTemplates
 * writes into its input list, and many of its branches add a word-count suffix and return early.
 */
package com.jaltevel.zhiying.viewmodel.tools

import app.date.DateUtils
import app.net.RepositoryImpl
import com.jaltevel.zhiying.base.BaseViewModel
import java.util.Date

/**
 * Declares no fields of its own, and none of its methods use a repository, though the base class
 * is typed with RepositoryImpl. Apart from one write into the caller's list in fillWorkTemplates,
 * every method only builds new strings from its arguments.
 */
class CreateOfficeViewModel : BaseViewModel<RepositoryImpl>() {

    /**
     * 视频类别模板填充
     */
    fun fillVideoTemplates(officeId: Int, systemPrompt: String, description: String, resultList: List<String>): Pair<String, String> {
        // Both outputs start as the inputs, so an id with no branch, or a handled id whose answer
        // list is shorter than its guard, returns the original pair. Every index a branch reads is
        // covered by its own size check, so a short list never throws; it just leaves the markers
        // in place.
        var filledSystem = systemPrompt
        var filledDescription = description

        // Ids 56 to 88 use bracketed sample text as markers and fill only the system prompt,
        // leaving the description as passed in. Ids 272 and up use brace tokens and fill both
        // strings with the same answers.
        when (officeId) {

            56 -> {
                if (resultList.size >= 3) {
                    // String.replace swaps every occurrence and matches literal text, not a regex,
                    // so the brackets need no escaping. Example: a prompt holding [具体内容] twice,
                    // with answers ["光合作用","动画","10分钟"], gets both copies replaced by 光合作用 before
                    // [讲解/示范/动画] becomes 动画. An empty answer deletes its marker outright.
                    filledSystem = systemPrompt.replace("[具体内容]", resultList[0])
                        .replace("[讲解/示范/动画]", resultList[1])
                        .replace("[5分钟]", resultList[2])
                }
            }

            58 -> {
                if (resultList.size >= 4) {
                    // Replacements run left to right over the string built so far. If an earlier
                    // answer itself contains a later marker such as [2分钟], that text inside the
                    // answer is replaced too, so the chain order decides which answer lands where.
                    filledSystem = systemPrompt.replace("[情侣/家庭/友情]", resultList[0])
                        .replace("[分离/误会/重逢]", resultList[1])
                        .replace("[沟通/努力/宽恕]", resultList[2])
                        .replace("[2分钟]", resultList[3])
                }
            }

            59 -> { // 带货视频
                if (resultList.size >= 3) {
                    filledSystem = systemPrompt.replace("[健康食品]", resultList[0])
                        .replace("[食品的营养价值，优惠折扣]", resultList[1])
                        .replace("[召唤购买行动]", resultList[2])
                }
            }

            60 -> { // 粉丝互动视频
                if (resultList.size >= 3) {
                    filledSystem = systemPrompt.replace("[直播的主题或活动名]", resultList[0])
                        .replace("[今日特别活动或抽奖信息]", resultList[1])
                        .replace("[提醒粉丝的重要通告或公告]", resultList[2])
                }
            }

            80 -> { // 直播总结视频
                if (resultList.size >= 3) {
                    filledSystem = systemPrompt.replace("[今日直播总结]", resultList[0])
                        .replace("[对观众的感谢]", resultList[1])
                        .replace("[预告下一次直播内容或时间]", resultList[2])
                }
            }

            81 -> {
                if (resultList.size >= 3) {
                    filledSystem = systemPrompt.replace("[直播开始和结束时间]", resultList[0])
                        .replace("[各个环节的主题和时间分配]", resultList[1])
                        .replace("[预留的互动或广告时段]", resultList[2])
                }
            }

            82 -> {
                // Only two answers are required for this id; any extra entries in the list are
                // ignored, as they are in every branch.
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("[今日直播的核心话题]", resultList[0])
                        .replace("[预设的观众提问或讨论问题]", resultList[1])
                }
            }

            83 -> { // 分享视频
                if (resultList.size >= 3) {
                    filledSystem = systemPrompt.replace("[日常生活/旅行/美食/手工制作]", resultList[0])
                        .replace("[分享经验/展示技巧/记录过程]", resultList[1])
                        .replace("[3分钟]", resultList[2])
                }
            }

            84 -> { // 体育新闻视频
                if (resultList.size >= 3) {
                    filledSystem = systemPrompt.replace("[最近的亚运会赛事]", resultList[0])
                        .replace("[根据新闻内容制作吸引眼球的标题]", resultList[1])
                        .replace("[200字左右]", resultList[2])
                }
            }

            87 -> {
                if (resultList.size >= 4) {
                    filledSystem = systemPrompt.replace("[纪录片/短片/教育视频/音乐视频]", resultList[0])
                        .replace("[社会问题/个人经历/学习技巧/音乐]", resultList[1])
                        .replace("[青少年/成人/专业人士]", resultList[2])
                        .replace("[简述内容、主要角色、视频风格]", resultList[3])
                }
            }

            88 -> { // 学习视频
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("[学习技巧]", resultList[0])
                        .replace("[学生]", resultList[1])
                }
            }

            308 -> {
                if (resultList.size >= 1) {
                    // The same single answer goes into both strings. If either template lacks
                    // {condition}, replace gives that string back unchanged, so the pair is still
                    // well formed.
                    filledSystem = systemPrompt.replace("{condition}", resultList[0])
                    filledDescription = description.replace("{condition}", resultList[0])
                }
            }

            309 -> { // 产品带货视频
                if (resultList.size >= 2) {
                    // Answer order matters: index 0 fills {product} and index 1 fills
                    // {advantages}. For example, ["保温杯","24小时保温"] turns "推荐{product}：{advantages}"
                    // into "推荐保温杯：24小时保温".
                    filledSystem = systemPrompt.replace("{product}", resultList[0])
                        .replace("{advantages}", resultList[1])
                    filledDescription = description.replace("{product}", resultList[0])
                        .replace("{advantages}", resultList[1])
                }
            }

            272 -> {
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("{name}", resultList[0])
                        .replace("{highlights}", resultList[1])
                    filledDescription = description.replace("{name}", resultList[0])
                        .replace("{highlights}", resultList[1])
                }
            }

            323 -> {
                if (resultList.size >= 2) {
                    // {number} is inserted exactly as the user typed it, with no parsing or range
                    // check, so both "五" and "5" pass straight through.
                    filledSystem = systemPrompt.replace("{topic}", resultList[0])
                        .replace("{number}", resultList[1])
                    filledDescription = description.replace("{topic}", resultList[0])
                        .replace("{number}", resultList[1])
                }
            }

            274 -> {
                if (resultList.size >= 2) {
                    // Tokens must match the template text character for character, including
                    // {expection} as spelled here. A template that spells the token any other way
                    // keeps it in place.
                    filledSystem = systemPrompt.replace("{expection}", resultList[0])
                        .replace("{content}", resultList[1])
                    filledDescription = description.replace("{expection}", resultList[0])
                        .replace("{content}", resultList[1])
                }
            }

            275 -> { // 文章短视频
                if (resultList.size >= 1) {
                    filledSystem = systemPrompt.replace("{article}", resultList[0])
                    filledDescription = description.replace("{article}", resultList[0])
                }
            }

            276 -> { // 文案生成短视频
                if (resultList.size >= 1) {
                    filledSystem = systemPrompt.replace("{text}", resultList[0])
                    filledDescription = description.replace("{text}", resultList[0])
                }
            }

            277 -> { // 视频脚本生成
                if (resultList.size >= 1) {
                    filledSystem = systemPrompt.replace("{content}", resultList[0])
                    filledDescription = description.replace("{content}", resultList[0])
                }
            }
        }

        // The pair comes back in the same order as the parameters: the filled system prompt first,
        // then the filled description.
        return Pair(filledSystem, filledDescription)
    }

    /**
     * 话题标题模板填充
     */
    fun fillTopicTemplates(officeId: Int, systemPrompt: String, description: String, resultList: List<String>): Pair<String, String> {
        // Id 278 is also handled by fillCaseTemplates with identical logic, so either method gives
        // the same result for it.
        var filledSystem = systemPrompt
        var filledDescription = description

        when (officeId) {
            278 -> {
                if (resultList.size >= 1) {
                    filledSystem = systemPrompt.replace("{theme}", resultList[0])
                    filledDescription = description.replace("{theme}", resultList[0])
                }
            }

            317 -> {
                if (resultList.size >= 1) {
                    filledSystem = systemPrompt.replace("{require}", resultList[0])
                    filledDescription = description.replace("{require}", resultList[0])
                }
            }

            318 -> {
                // Every branch in this method fills system and description from the same answers,
                // so the two outputs stay in step whenever the templates carry the same tokens.
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("{keyword}", resultList[0])
                        .replace("{number}", resultList[1])
                    filledDescription = description.replace("{keyword}", resultList[0])
                        .replace("{number}", resultList[1])
                }
            }

            319 -> {
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("{require}", resultList[0])
                        .replace("{number}", resultList[1])
                    filledDescription = description.replace("{require}", resultList[0])
                        .replace("{number}", resultList[1])
                }
            }

            320 -> {
                if (resultList.size >= 1) {
                    // A single answer is enough here; an empty list fails the guard and leaves
                    // {topic} in both strings.
                    filledSystem = systemPrompt.replace("{topic}", resultList[0])
                    filledDescription = description.replace("{topic}", resultList[0])
                }
            }

            321 -> {
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("{topic}", resultList[0])
                        .replace("{number}", resultList[1])
                    filledDescription = description.replace("{topic}", resultList[0])
                        .replace("{number}", resultList[1])
                }
            }
        }

        return Pair(filledSystem, filledDescription)
    }

    /**
     * 生活指南模板填充
     */
    fun fillLifeTemplates(officeId: Int, systemPrompt: String, description: String, resultList: List<String>): Pair<String, String> {
        // Ids 149 to 159 match long bracketed sample sentences and fill only the system prompt. Id
        // 322 and the ids from 1269 up use brace tokens and fill both strings.
        var filledSystem = systemPrompt
        var filledDescription = description

        when (officeId) {
            149 -> { // 电影推荐
                if (resultList.size >= 5) {
                    filledSystem = systemPrompt.replace("[5部]", resultList[0])
                        .replace("[适合情侣一起观看]", resultList[1])
                        .replace("[中国]", resultList[2])
                        .replace("[简要介绍每部电影的推荐理由、特点和看点]", resultList[3])
                }
            }

            150 -> { // 网络维权指南
                if (resultList.size >= 1) {
                    // The marker must match the template's sample sentence exactly, including
                    // full-width punctuation. If that sentence differs by a single character, this
                    // branch substitutes nothing and the prompt comes back as given.
                    filledSystem = systemPrompt.replace("[描述具体的网络违法行为情景，如侵犯版权、网络诈骗等]", resultList[0])
                }
            }

            151 -> {
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("[你是一位秘书，公司5个领导一起开会，你只有4杯水，再无法及时提供第五杯水的时候，如何能将这四杯水端上桌，还得到一致好评。]", resultList[0])
                        .replace("[以对方的需求为切入点和他人沟通，能够找到他的心锁，激发其急切的需求，并能引导这种需求，突破现状，富有想象力。]", resultList[1])
                }
            }

            152 -> { // 膳食营养指南
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("[烤肠的营养成分及其对人体的坏处]", resultList[0])
                        .replace("[分析应基于科学研究，提供实际可行的饮食建议]", resultList[1])
                }
            }

            153 -> {
                if (resultList.size >= 1) {
                    // In Kotlin source, \\n is a backslash followed by n. This marker therefore
                    // matches templates that contain that two-character sequence literally, not
                    // ones with real line breaks, and the single answer replaces all three
                    // bracketed lines at once.
                    filledSystem = systemPrompt.replace("[1、告诉我具体的洗涤方式、洗涤步骤和干燥方法]\\n[2、让羽绒服变得更加温暖蓬松的小技巧]\\n[3、为了不损伤衣服的保暖性，羽绒服最好多久洗一次]", resultList[0])
                }
            }

            154 -> {
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("[缓解嗓子过度劳累]", resultList[0])
                        .replace("[推荐适合的茶叶，并详细介绍冲泡方法和特别建议]", resultList[1])
                }
            }

            155 -> { // 婚前协议询问
                if (resultList.size >= 1) {
                    // This marker spans three bracketed lines joined by literal backslash-n pairs,
                    // plus a trailing unbracketed sentence. The whole block, including that
                    // sentence, is replaced by the one answer.
                    filledSystem = systemPrompt.replace("[1、什么是婚前协议，婚前协议的法律效力如何？]\\n[2、婚前协议必要性]\\n[3、内容建议]\\n特别注意事项：确保协议公平合理，双方权益平等", resultList[0])
                }
            }

            156 -> { // 拉图酒庄干红
                if (resultList.size >= 5) {
                    // Five answers are required and each fills exactly one marker, in list order
                    // from the product name to the flavour description.
                    filledSystem = systemPrompt.replace("[拉图酒庄干红]", resultList[0])
                        .replace("[葡萄酒中所使用的葡萄品种]", resultList[1])
                        .replace("[葡萄酒的产地和产区]", resultList[2])
                        .replace("[描述葡萄酒的酿造工艺]", resultList[3])
                        .replace("[详细描述葡萄酒的风味，包括水果、香料、口感等]", resultList[4])
                }
            }

            157 -> { // 合同违约赔偿
                if (resultList.size >= 3) {
                    filledSystem = systemPrompt.replace("[合同违约]", resultList[0])
                        .replace("[甲方未按合同约定时间支付乙方货款，乙方因此受损]", resultList[1])
                        .replace("[甲方是否构成违约，乙方能否要求赔偿及其赔偿范围]", resultList[2])
                }
            }

            158 -> { // 刷牙是否需要把牙刷沾湿
                if (resultList.size >= 1) {
                    filledSystem = systemPrompt.replace("[刷牙是否需要把牙刷沾湿]", resultList[0])
                }
            }

            159 -> {
                if (resultList.size >= 3) {
                    filledSystem = systemPrompt.replace("[一线城市]", resultList[0])
                        .replace("[1000万至1500万人民币]", resultList[1])
                        .replace("[良好的未来增值潜力]", resultList[2])
                }
            }

            1269 -> {
                if (resultList.size >= 3) {
                    // The first two answers are joined with no separator before filling {people}.
                    // For ["25岁","男生","想减脂"], the token becomes 25岁男生 and {condition} becomes 想减脂.
                    filledSystem = systemPrompt.replace("{people}", resultList[0] + resultList[1])
                        .replace("{condition}", resultList[2])
                    filledDescription = description.replace("{people}", resultList[0] + resultList[1])
                        .replace("{condition}", resultList[2])
                }
            }

            1270 -> {
                if (resultList.size >= 1) {
                    filledSystem = systemPrompt.replace("{theme}", resultList[0])
                    filledDescription = description.replace("{theme}", resultList[0])
                }
            }

            1273 -> {
                if (resultList.size >= 1) {
                    // Ids 1273 and 1274 run identical logic, each putting one answer into
                    // {content} in both strings.
                    filledSystem = systemPrompt.replace("{content}", resultList[0])
                    filledDescription = description.replace("{content}", resultList[0])
                }
            }

            1274 -> {
                if (resultList.size >= 1) {
                    filledSystem = systemPrompt.replace("{content}", resultList[0])
                    filledDescription = description.replace("{content}", resultList[0])
                }
            }

            1275 -> { // 节日祝福
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("{festival}", resultList[0])
                        .replace("节日", "")
                        .replace("{content}", resultList[1])
                    filledDescription = description.replace("{festival}", resultList[0])
                        .replace("{content}", resultList[1])
                        .replace("节日", "")
                }
            }

            322 -> {
                if (resultList.size >= 1) {
                    // Branch order inside the when has no effect, because each id appears only
                    // once in this method.
                    filledSystem = systemPrompt.replace("{name}", resultList[0])
                    filledDescription = description.replace("{name}", resultList[0])
                }
            }
        }

        return Pair(filledSystem, filledDescription)
    }

    /**
     * 工作指南模板填充
     */
    fun fillWorkTemplates(officeId: Int, systemPrompt: String, description: String, resultList: MutableList<String>): Pair<String, String> {
        // The two builders start empty and are filled only by branches that add a word-count
        // suffix; those branches return from inside the when, while the rest fall through to the
        // plain pair at the end. resultList is mutable here because id 33 rewrites its first
        // entry.
        var filledSystem = systemPrompt
        var filledDescription = description
        var wordCountSystem = StringBuilder()
        var wordCountDescription = StringBuilder()

        when (officeId) {

            32 -> {
                if (resultList.size >= 3) {
                    // Bracketed [除夕] is replaced before the bare word, so its brackets go with it;
                    // the other order would leave the answer wrapped in brackets. With answer 中秋,
                    // "[除夕]…除夕" becomes "中秋…中秋". Both [回家团聚] and [家庭聚会] receive the same second
                    // answer.
                    filledSystem = systemPrompt.replace("[除夕]", resultList[0])
                        .replace("除夕", resultList[0])
                        .replace("[回家团聚]", resultList[1])
                        .replace("[家庭聚会]", resultList[1])
                        .replace("[1天]", resultList[2])
                }
            }

            33 -> { // 短视频平台会员
                if (resultList.size >= 3) {
                    // This writes back into the caller's list, so after the call its first entry
                    // no longer contains 平台. For example, 小说平台 becomes 小说 both here and for the
                    // caller. The stripped value then replaces every 短视频 in the prompt.
                    resultList[0] = resultList[0].replace("平台", "")
                    filledSystem = systemPrompt.replace("短视频", resultList[0])
                        .replace("[1、介绍付费内容类型、用户激励机制、价格策略等]\\n[2、付费模式应吸引用户并提供明显的价值]\\n[3、避免过度侵扰用户的免费体验]\\n[4、提供多样化的付费选项以满足不同用户的需求]", resultList[1])
                        .replace("长期实行免费模式，之前其他平台有过失败的付费模式实践，请你避免引起用户的反感", resultList[2])
                }
            }

            34 -> {
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("[连续10天熬夜但新功能无法上线]", resultList[0])
                        .replace("[更多技术支持]", resultList[1])
                }
            }

            35 -> {
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("[交友软件产品经理]", resultList[0])
                        .replace("[成为AI行业资深产品经理]", resultList[1])
                }
            }

            36 -> { // 办公室快节奏工作
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("[适合办公室快节奏工作精神压力大的打工人]", resultList[0])
                        .replace("[减轻压力，让人恢复活力]", resultList[1])
                }
            }

            37 -> { // 时间管理
                if (resultList.size >= 1) {
                    filledSystem = systemPrompt.replace("[1、提供让注意力集中的时间管理技巧和让工作高效的任务分配原则]\\n[2、策略应简单易行，能够适应不同工作环境和个人习惯]", resultList[0])
                }
            }

            38 -> { // 正念冥想
                if (resultList.size >= 3) {
                    filledSystem = systemPrompt.replace("[正念冥想]", resultList[0])
                        .replace("[减轻焦虑和压力，提高心理韧性，改善工作态度]", resultList[1])
                        .replace("[提供正念冥想词，方案需贴近实际，操作简便，易于持续实施]", resultList[2])
                }
            }

            39 -> { // b站
                if (resultList.size >= 4) {
                    filledSystem = systemPrompt.replace("[b站]", resultList[0])
                        .replace("[年轻群体、科技爱好者]", resultList[1])
                        .replace("[利用AI分析最佳发布时间，使用关键词优化视频描述]", resultList[2])
                        .replace("[策略需要考虑平台算法，实现最大化的观众覆盖]", resultList[3])
                }
            }

            40 -> { // 职业经理人
                if (resultList.size >= 3) {
                    // The marker here is the bare phrase 职业经理人, with no brackets, so every
                    // occurrence anywhere in the prompt is replaced by the first answer.
                    filledSystem = systemPrompt.replace("职业经理人", resultList[0])
                        .replace("[市场拓展、产品创新、团队建设]", resultList[1])
                        .replace("[提升市场占有率10%、发布3款新产品、提高团队满意度]", resultList[2])
                }
            }

            41 -> { // 菠萝App产品经理
                if (resultList.size >= 4) {
                    filledSystem = systemPrompt.replace("[菠萝App产品经理]", resultList[0])
                        .replace("[1、用户留存增加30% 2、新增用户数50万人；]", resultList[1])
                        .replace("[1、通过改进产品交互界面用户留存增加35%； 2、新用户增加30万人]", resultList[2])
                        .replace("[请从目标回顾、关键结果评估、过程和执行回顾、学习和改进、下一步规划、反馈和沟通几方面进行总结；确保客观准确，既展现成就，也指出改进空间，便于下一阶段工作的优化。]", resultList[3])
                }
            }

            42 -> { // 查理芒格的经典观点或建议
                if (resultList.size >= 3) {
                    filledSystem = systemPrompt.replace("[查理芒格的经典观点或建议]", resultList[0])
                        .replace("[语录在投资决策中的具体应用]", resultList[1])
                        .replace("[广泛投资者，特别是对价值投资有兴趣的新手和经验丰富的投资者]", resultList[2])

                    // Unlike most bracket-marker branches, this one also fills the description,
                    // using the same three markers and answers as the system prompt.
                    filledDescription = description.replace("[查理芒格的经典观点或建议]", resultList[0])
                        .replace("[语录在投资决策中的具体应用]", resultList[1])
                        .replace("[广泛投资者，特别是对价值投资有兴趣的新手和经验丰富的投资者]", resultList[2])
                }
            }

            43 -> {
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("[同事突然把不属于你的任务压给你]", resultList[0])
                        .replace("[对我的目标没有帮助，不是我的职责范畴]", resultList[1])

                    filledDescription = description.replace("[结束所有面试环节进入谈薪环节]", resultList[0])
                        .replace("[强调自己能为公司创造的价值]", resultList[1])
                }
            }

            44 -> { // 谈薪技巧或建议
                if (resultList.size >= 3) {
                    filledSystem = systemPrompt.replace("[结束所有面试环节进入谈薪环节]", resultList[0])
                        .replace("[强调自己能为公司创造的价值]", resultList[1])
                        .replace("[薪资提升30%]", resultList[2])

                    filledDescription = description.replace("[结束所有面试环节进入谈薪环节]", resultList[0])
                        .replace("[强调自己能为公司创造的价值]", resultList[1])
                        .replace("[薪资提升30%]", resultList[2])
                }
            }

            45 -> { // 脱贫攻坚工作培训
                if (resultList.size >= 2) {
                    // Two answers are required, but only the first fills a marker; the second is
                    // used solely as the word-count value appended below.
                    filledSystem = systemPrompt.replace("[脱贫攻坚工作培训]", resultList[0])

                    filledDescription = description.replace("[脱贫攻坚工作培训]", resultList[0])

                    // The suffix is added after substitution, so no replace call can touch it, and
                    // the colon is ASCII. Example: filled text 写一份培训方案 with second answer 800
                    // becomes 写一份培训方案字数:800.
                    wordCountSystem.append(filledSystem).append("字数:").append(resultList[1])
                    wordCountDescription.append(filledDescription).append("字数:").append(resultList[1])

                    // Returning here bypasses the final return, which would hand back the filled
                    // strings without the suffix.
                    return Pair(wordCountSystem.toString(), wordCountDescription.toString())
                }
            }

            252 -> {
                if (resultList.size >= 4) {
                    filledSystem = systemPrompt.replace("{position}", resultList[0])
                        .replace("{summarize}", resultList[1])
                        .replace("{work}", resultList[2])
                        .replace("{characteristic}", resultList[3])
                    filledDescription = description.replace("{position}", resultList[0])
                        .replace("{summarize}", resultList[1])
                        .replace("{work}", resultList[2])
                        .replace("{characteristic}", resultList[3])
                }
            }

            253 -> {
                if (resultList.size >= 3) {
                    // Three answers are required: the first two fill tokens and the third becomes
                    // the word count.
                    filledSystem = systemPrompt.replace("{theme}", resultList[0])
                        .replace("{work_achievements}", resultList[1])
                    filledDescription = description.replace("{theme}", resultList[0])
                        .replace("{work_achievements}", resultList[1])
                    wordCountSystem.append(filledSystem).append("字数:").append(resultList[2])
                    wordCountDescription.append(filledDescription).append("字数:").append(resultList[2])

                    return Pair(wordCountSystem.toString(), wordCountDescription.toString())
                }
            }

            254 -> {
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("{content}", resultList[0])
                    filledDescription = description.replace("{content}", resultList[0])
                    wordCountSystem.append(filledSystem).append("字数:").append(resultList[1])
                    wordCountDescription.append(filledDescription).append("字数:").append(resultList[1])

                    // Each suffixing branch returns its builders directly; the plain filledSystem
                    // and filledDescription are not returned on this path.
                    return Pair(wordCountSystem.toString(), wordCountDescription.toString())
                }
            }

            255 -> {
                if (resultList.size >= 3) {
                    filledSystem = systemPrompt.replace("{position}", resultList[0])
                        .replace("{plan}", resultList[1])
                        .replace("{ask}", resultList[2])
                    filledDescription = description.replace("{position}", resultList[0])
                        .replace("{plan}", resultList[1])
                        .replace("{ask}", resultList[2])
                }
            }

            256 -> {
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("{career}", resultList[0])
                        .replace("1. {content1}\\r\\n2.[{content2}", resultList[1])
                    filledDescription = description.replace("{career}", resultList[0])
                        .replace("1. {content1}\\r\\n2.[{content2}", resultList[1])
                }
            }

            257 -> {
                if (resultList.size >= 3) {
                    filledSystem = systemPrompt.replace("{job}", resultList[0])
                        .replace("{num1}", resultList[1])
                    filledDescription = description.replace("{job}", resultList[0])
                        .replace("{num1}", resultList[1])
                    wordCountSystem.append(filledSystem).append("字数:").append(resultList[2])
                    wordCountDescription.append(filledDescription).append("字数:").append(resultList[2])

                    return Pair(wordCountSystem.toString(), wordCountDescription.toString())
                }
            }

            258 -> {
                if (resultList.size >= 3) {
                    filledSystem = systemPrompt.replace("{position}", resultList[0])
                        .replace("{work}", resultList[1])
                    filledDescription = description.replace("{position}", resultList[0])
                        .replace("{work}", resultList[1])
                    wordCountSystem.append(filledSystem).append("字数:").append(resultList[2])
                    wordCountDescription.append(filledDescription).append("字数:").append(resultList[2])

                    return Pair(wordCountSystem.toString(), wordCountDescription.toString())
                }
            }

            259 -> {
                if (resultList.size >= 3) {
                    filledSystem = systemPrompt.replace("{position}", resultList[0])
                        .replace("{content}", resultList[1])
                    filledDescription = description.replace("{position}", resultList[0])
                        .replace("{content}", resultList[1])
                    wordCountSystem.append(filledSystem).append("字数:").append(resultList[2])
                    wordCountDescription.append(filledDescription).append("字数:").append(resultList[2])

                    return Pair(wordCountSystem.toString(), wordCountDescription.toString())
                }
            }

            260 -> {
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("{content}", resultList[0])
                    filledDescription = description.replace("{content}", resultList[0])

                    wordCountSystem.append(filledSystem).append("字数:").append(resultList[1])
                    wordCountDescription.append(filledDescription).append("字数:").append(resultList[1])

                    return Pair(wordCountSystem.toString(), wordCountDescription.toString())
                }
            }

            261 -> {
                if (resultList.size >= 3) {
                    filledSystem = systemPrompt.replace("{content}", resultList[0])
                    filledDescription = description.replace("{content}", resultList[0])
                    // This id places its second answer between the filled text and the suffix,
                    // with no separator. For prompt 写{content} and answers ["周报","语气正式","300"],
                    // the result is 写周报语气正式字数:300.
                    wordCountSystem.append(filledSystem).append(resultList[1]).append("字数:").append(resultList[2])
                    wordCountDescription.append(filledDescription).append(resultList[1]).append("字数:").append(resultList[2])

                    return Pair(wordCountSystem.toString(), wordCountDescription.toString())
                }
            }

            262 -> {
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("{content}", resultList[0])
                    filledDescription = description.replace("{content}", resultList[0])

                    wordCountSystem.append(filledSystem).append("字数:").append(resultList[1])
                    wordCountDescription.append(filledDescription).append("字数:").append(resultList[1])

                    return Pair(wordCountSystem.toString(), wordCountDescription.toString())
                }
            }

            263 -> {
                if (resultList.size >= 3) {
                    filledSystem = systemPrompt.replace("{company}", resultList[0])
                        .replace("{product}", resultList[1])
                    filledDescription = description.replace("{company}", resultList[0])
                        .replace("{product}", resultList[1])

                    wordCountSystem.append(filledSystem).append("字数:").append(resultList[2])
                    wordCountDescription.append(filledDescription).append("字数:").append(resultList[2])

                    return Pair(wordCountSystem.toString(), wordCountDescription.toString())
                }
            }

            264 -> {
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("{theme}", resultList[0])
                        .replace("{people}", resultList[1])
                    filledDescription = description.replace("{theme}", resultList[0])
                        .replace("{people}", resultList[1])
                }
            }

            265 -> {
                if (resultList.size >= 2) {
                    // A bare phrase is again the marker, so every occurrence of 肢体语言和语音语调 is
                    // replaced by the first answer. Building the system suffix before filling the
                    // description does not change either result.
                    filledSystem = systemPrompt.replace("肢体语言和语音语调", resultList[0])
                    wordCountSystem.append(filledSystem).append("字数:").append(resultList[1])
                    filledDescription = description.replace("肢体语言和语音语调", resultList[0])
                    wordCountDescription.append(filledDescription).append("字数:").append(resultList[1])

                    return Pair(wordCountSystem.toString(), wordCountDescription.toString())
                }
            }

            266 -> {
                if (resultList.size >= 4) {
                    // The first three answers fill {theme}, {scenario} and {duration} as plain
                    // text, and the fourth is used only as the word count.
                    filledSystem = systemPrompt.replace("{theme}", resultList[0])
                        .replace("{scenario}", resultList[1])
                        .replace("{duration}", resultList[2])
                    filledDescription = description.replace("{theme}", resultList[0])
                        .replace("{scenario}", resultList[1])
                        .replace("{duration}", resultList[2])
                    wordCountSystem.append(filledSystem).append("字数:").append(resultList[3])
                    wordCountDescription.append(filledDescription).append("字数:").append(resultList[3])

                    return Pair(wordCountSystem.toString(), wordCountDescription.toString())
                }
            }

            267 -> {
                if (resultList.size >= 3) {
                    filledSystem = systemPrompt.replace("{text}", resultList[0])
                        .replace("{characteristic}", resultList[1])
                        .replace("{style}", resultList[2])
                    // Three tokens are filled and no suffix is added, so this branch falls through
                    // to the final return.
                    filledDescription = description.replace("{text}", resultList[0])
                        .replace("{characteristic}", resultList[1])
                        .replace("{style}", resultList[2])
                }
            }

            268 -> {
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("{theme}", resultList[0])
                    wordCountSystem.append(filledSystem).append("字数:").append(resultList[1])
                    filledDescription = description.replace("{theme}", resultList[0])
                    wordCountDescription.append(filledDescription).append("字数:").append(resultList[1])

                    return Pair(wordCountSystem.toString(), wordCountDescription.toString())
                }
            }

            302 -> {
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("{theme}", resultList[0])
                    wordCountSystem.append(filledSystem).append("字数:").append(resultList[1])
                    filledDescription = description.replace("{theme}", resultList[0])
                    wordCountDescription.append(filledDescription).append("字数:").append(resultList[1])

                    return Pair(wordCountSystem.toString(), wordCountDescription.toString())
                }
            }

            303 -> {
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("{title}", resultList[0])
                    wordCountSystem.append(filledSystem).append("字数:").append(resultList[1])
                    filledDescription = description.replace("{title}", resultList[0])
                    wordCountDescription.append(filledDescription).append("字数:").append(resultList[1])

                    return Pair(wordCountSystem.toString(), wordCountDescription.toString())
                }
            }

            304 -> {
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("{career}", resultList[0])
                    wordCountSystem.append(filledSystem).append("字数:").append(resultList[1])
                    filledDescription = description.replace("{career}", resultList[0])
                    wordCountDescription.append(filledDescription).append("字数:").append(resultList[1])

                    return Pair(wordCountSystem.toString(), wordCountDescription.toString())
                }
            }

            305 -> {
                if (resultList.size >= 4) {
                    // Four answers fill four tokens in order with no word count, unlike most
                    // neighbouring ids.
                    filledSystem = systemPrompt.replace("{industry}", resultList[0])
                        .replace("{career}", resultList[1])
                        .replace("{target}", resultList[2])
                        .replace("{requirement}", resultList[3])
                    filledDescription = description.replace("{industry}", resultList[0])
                        .replace("{career}", resultList[1])
                        .replace("{target}", resultList[2])
                        .replace("{requirement}", resultList[3])
                }
            }

            306 -> {
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("{project}", resultList[0])
                    wordCountSystem.append(filledSystem).append("字数:").append(resultList[1])
                    filledDescription = description.replace("{project}", resultList[0])
                    wordCountDescription.append(filledDescription).append("字数:").append(resultList[1])

                    return Pair(wordCountSystem.toString(), wordCountDescription.toString())
                }
            }

            307 -> {
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("{content}", resultList[0])
                    wordCountSystem.append(filledSystem).append("字数:").append(resultList[1])
                    filledDescription = description.replace("{content}", resultList[0])
                    wordCountDescription.append(filledDescription).append("字数:").append(resultList[1])

                    return Pair(wordCountSystem.toString(), wordCountDescription.toString())
                }
            }

            310 -> {
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("{theme}", resultList[0])
                    filledDescription = description.replace("{theme}", resultList[0])
                    wordCountSystem.append(filledSystem).append("字数:").append(resultList[1])
                    wordCountDescription.append(filledDescription).append("字数:").append(resultList[1])

                    return Pair(wordCountSystem.toString(), wordCountDescription.toString())
                }
            }

            311 -> {
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("{title}", resultList[0])
                    filledDescription = description.replace("{title}", resultList[0])
                    wordCountSystem.append(filledSystem).append("字数:").append(resultList[1])
                    wordCountDescription.append(filledDescription).append("字数:").append(resultList[1])

                    return Pair(wordCountSystem.toString(), wordCountDescription.toString())
                }
            }

            314 -> { // {time_frame} 填入当天日期
                if (resultList.size >= 2) {
                    // The date comes from DateUtils.formatDate with the pattern yyyy年MM月dd日 and
                    // the current system time, so the same answers give different output on
                    // different days.
                    filledSystem = systemPrompt.replace("{question}", resultList[0])
                        .replace("{time_frame}", DateUtils.formatDate("yyyy年MM月dd日", Date()))
                    filledDescription = description.replace("{question}", resultList[0])
                        .replace("{time_frame}", DateUtils.formatDate("yyyy年MM月dd日", Date()))
                    wordCountSystem.append(filledSystem).append("字数:").append(resultList[1])
                    wordCountDescription.append(filledDescription).append("字数:").append(resultList[1])

                    return Pair(wordCountSystem.toString(), wordCountDescription.toString())
                }
            }
        }
        // Reached by every branch that adds no word count, and by the suffixing branches when
        // their list is too short to pass the guard.
        return Pair(filledSystem, filledDescription)
    }

    /**
     * 案例故事模板填充
     */
    fun fillCaseTemplates(officeId: Int, systemPrompt: String, description: String, resultList: List<String>): Pair<String, String> {
        // Every branch here uses brace tokens and fills both strings; the contract is otherwise
        // the same as in the other fill methods.
        var filledSystem = systemPrompt
        var filledDescription = description

        when (officeId) {
            278 -> {
                if (resultList.size >= 1) {
                    filledSystem = systemPrompt.replace("{theme}", resultList[0])
                    filledDescription = description.replace("{theme}", resultList[0])
                }
            }

            279 -> {
                if (resultList.size >= 4) {
                    // The four answers map by position to {study}, {practice}, {life} and
                    // {number}. An empty string still counts toward the size check, so a blank
                    // earlier field just deletes its token and {number} still gets the fourth
                    // entry.
                    filledSystem = systemPrompt.replace("{study}", resultList[0])
                        .replace("{practice}", resultList[1])
                        .replace("{life}", resultList[2])
                        .replace("{number}", resultList[3])
                    filledDescription = description.replace("{study}", resultList[0])
                        .replace("{practice}", resultList[1])
                        .replace("{life}", resultList[2])
                        .replace("{number}", resultList[3])
                }
            }

            280 -> {
                if (resultList.size >= 1) {
                    filledSystem = systemPrompt.replace("{position}", resultList[0])
                    filledDescription = description.replace("{position}", resultList[0])
                }
            }

            281 -> {
                if (resultList.size >= 1) {
                    filledSystem = systemPrompt.replace("{job}", resultList[0])
                    filledDescription = description.replace("{job}", resultList[0])
                }
            }

            282 -> {
                if (resultList.size >= 1) {
                    filledSystem = systemPrompt.replace("{content}", resultList[0])
                    filledDescription = description.replace("{content}", resultList[0])
                }
            }

            283 -> {
                if (resultList.size >= 4) {
                    // {age} is inserted as text with no numeric check; for ["小明","8","画画","写生"],
                    // "{name}今年{age}岁" becomes "小明今年8岁".
                    filledSystem = systemPrompt.replace("{name}", resultList[0])
                        .replace("{age}", resultList[1])
                        .replace("{hobby}", resultList[2])
                        .replace("{practice}", resultList[3])
                    filledDescription = description.replace("{name}", resultList[0])
                        .replace("{age}", resultList[1])
                        .replace("{hobby}", resultList[2])
                        .replace("{practice}", resultList[3])
                }
            }
        }

        return Pair(filledSystem, filledDescription)
    }

    /**
     * 营销推广模板填充
     */
    fun fillMarketingTemplates(officeId: Int, systemPrompt: String, description: String, resultList: List<String>): Pair<String, String> {
        // Ids 57 and 162 use bracketed markers and fill only the system prompt. Ids 248 to 271 use
        // brace tokens and fill both strings.
        var filledSystem = systemPrompt
        var filledDescription = description

        when (officeId) {
            57 -> { // 美妆教程
                if (resultList.size >= 4) {
                    filledSystem = systemPrompt.replace("[美妆]", resultList[0])
                        .replace("[明星仿妆]", resultList[1])
                        .replace("[至少5个步骤]", resultList[2])
                        .replace("[列出所使用的主要产品]", resultList[3])
                }
            }

            162 -> {
                if (resultList.size >= 3) {
                    filledSystem = systemPrompt.replace("[用户行为、市场竞争等]", resultList[0])
                        .replace("[具有深度和广度，提供实用的策略建议]", resultList[1])
                        .replace("[清晰、专业]", resultList[2])
                }
            }

            248 -> {
                if (resultList.size >= 1) {
                    filledSystem = systemPrompt.replace("{theme}", resultList[0])
                    filledDescription = description.replace("{theme}", resultList[0])
                }
            }

            249 -> {
                if (resultList.size >= 2) {
                    // The marker includes the measure word 个, so it disappears along with the
                    // token. Answers ["5个","春游"] keep one 个, while ["5","春游"] leave none.
                    filledSystem = systemPrompt.replace("{number}个", resultList[0])
                        .replace("{theme}", resultList[1])
                    filledDescription = description.replace("{number}个", resultList[0])
                        .replace("{theme}", resultList[1])
                }
            }

            250 -> {
                if (resultList.size >= 1) {
                    filledSystem = systemPrompt.replace("{theme}", resultList[0])
                    filledDescription = description.replace("{theme}", resultList[0])
                }
            }

            251 -> {
                if (resultList.size >= 1) {
                    filledSystem = systemPrompt.replace("{theme}", resultList[0])
                    filledDescription = description.replace("{theme}", resultList[0])
                }
            }

            269 -> {
                if (resultList.size >= 1) {
                    // Ids 248, 250, 251 and 269 run identical single-token logic on {theme}.
                    filledSystem = systemPrompt.replace("{theme}", resultList[0])
                    filledDescription = description.replace("{theme}", resultList[0])
                }
            }

            270 -> {
                if (resultList.size >= 2) {
                    // Ids 270 and 271 are identical: {theme} takes the first answer and {text} the
                    // second, in both strings.
                    filledSystem = systemPrompt.replace("{theme}", resultList[0])
                        .replace("{text}", resultList[1])
                    filledDescription = description.replace("{theme}", resultList[0])
                        .replace("{text}", resultList[1])
                }
            }

            271 -> {
                if (resultList.size >= 2) {
                    filledSystem = systemPrompt.replace("{theme}", resultList[0])
                        .replace("{text}", resultList[1])
                    filledDescription = description.replace("{theme}", resultList[0])
                        .replace("{text}", resultList[1])
                }
            }
        }

        // Any id without a branch in this method, such as a video id, gets its inputs back
        // unchanged, so the caller must send each id to the method that handles it.
        return Pair(filledSystem, filledDescription)
    }

}
