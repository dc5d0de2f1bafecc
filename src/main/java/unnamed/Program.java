package unnamed;

import android.content.SharedPreferences;
import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceScreen;
import eu.kanade.tachiyomi.source.ConfigurableSource;
import eu.kanade.tachiyomi.source.model.Filter;
import eu.kanade.tachiyomi.source.model.FilterList;
import eu.kanade.tachiyomi.source.model.MangasPage;
import eu.kanade.tachiyomi.source.model.Page;
import eu.kanade.tachiyomi.source.model.SChapter;
import eu.kanade.tachiyomi.source.model.SManga;
import eu.kanade.tachiyomi.source.online.HttpSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The source that the host app loads. Every operation is one POST to the site's GraphQL API; the
 * variables go out through the serializers and the answer's data comes back through them.
 */
public final class Program extends HttpSource implements ConfigurableSource {
   private static final MediaType JSON = MediaType.get("application/json");
   private static final int PER_PAGE = 10;
   private static final String API_ADDRESS = "api_address";
   private static final String MAIL_ADDRESS = "mail_address";
   private static final String PASSWORD = "password";

   // One query serves the popular list, the text search and the tag browse: each sends only its
   // own variables, and the others stay null.
   private static final String TITLE_LIST_QUERY = "query($perPage: Int!, $pageNumber: Int!, $field: String, $isAdult: Boolean, $name: String, $authorName: String, $tagName: String, $tag_slug: String) {"
         + " listTitle(perPage: $perPage, pageNumber: $pageNumber, field: $field, isAdult: $isAdult, name: $name, authorName: $authorName, tagName: $tagName, tag_slug: $tag_slug) {"
         + " edges { node { name slug title_cover { key origin_key } } } pageInfo { totalPage currentPage } } }";
   private static final String TITLE_QUERY = "query($titleSlug: String!) { getTitle(titleSlug: $titleSlug) {"
         + " name description title_cover { key origin_key } authors { name } genres { name } label { publisher { name } } tags { name } } }";
   private static final String VOLUME_LIST_QUERY = "query($titleSlug: String!) { listVolume(titleSlug: $titleSlug) {"
         + " edges { node { name slug volume_consumption_coin { consumption_coin } } } } }";
   private static final String VIEWER_QUERY = "query($volumeSlug: String!) { getVolumeViewer(volumeSlug: $volumeSlug) { pages } }";
   private static final String SIGN_IN_MUTATION = "mutation($mail_address: String!, $password: String!) {"
         + " signin(mail_address: $mail_address, password: $password) { access_token refresh_token } }";
   // Aliased as signin, so that LoginResponseSerializer reads both mutations' answers.
   private static final String REFRESH_MUTATION = "mutation($refresh_token: String!) {"
         + " signin: refresh(refresh_token: $refresh_token) { access_token refresh_token } }";

   // The host's client with the token added to every request.
   private final OkHttpClient client = super.getClient().newBuilder().addInterceptor(new TokenInterceptor(this)).build();
   private volatile SignIn signIn;

   @Override
   public String getName() {
      return "Program";
   }

   // The site's address is a setting, so no address is written into the code.
   @Override
   public String getBaseUrl() {
      return this.getSourcePreferences().getString(API_ADDRESS, "");
   }

   @Override
   public OkHttpClient getClient() {
      return this.client;
   }

   @Override
   public void setupPreferenceScreen(PreferenceScreen screen) {
      addTextPreference(screen, API_ADDRESS, "API address");
      addTextPreference(screen, MAIL_ADDRESS, "Mail address");
      addTextPreference(screen, PASSWORD, "Password");
   }

   private static void addTextPreference(PreferenceScreen screen, String key, String title) {
      EditTextPreference preference = new EditTextPreference(screen.getContext());
      preference.setKey(key);
      preference.setTitle(title);
      screen.addPreference(preference);
   }

   @Override
   public FilterList getFilterList() {
      return new FilterList(new TagFilter());
   }

   @Override
   protected Request popularMangaRequest(int page) {
      // The app counts pages from 1, the site from 0.
      return this.graphQlRequest(TITLE_LIST_QUERY, PopularVariablesSerializer.INSTANCE, new PopularVariables(PER_PAGE, page - 1, "popularity", null));
   }

   @Override
   protected MangasPage popularMangaParse(Response response) throws IOException {
      ListTitle list = this.data(response, SeriesResponseSerializer.INSTANCE).getListTitle();
      List<SManga> mangas = new ArrayList<>(list.getEdges().size());
      for (Edge edge : list.getEdges()) {
         Node node = edge.getNode();
         SManga manga = SManga.Companion.create();
         manga.setUrl(node.getSlug());
         manga.setTitle(node.getName());
         manga.setThumbnail_url(this.thumbnail(node.getTitleCover()));
         mangas.add(manga);
      }
      return new MangasPage(mangas, list.getPageInfo().hasNextPage());
   }

   @Override
   protected Request searchMangaRequest(int page, String query, FilterList filters) {
      String tagSlug = "";
      for (Filter<?> filter : filters) {
         if (filter instanceof TagFilter) {
            tagSlug = ((TagFilter) filter).getSelectedValue();
         }
      }
      // A chosen tag browses that tag alone; the site matches the text against title, author and
      // tag names otherwise.
      if (!tagSlug.isEmpty()) {
         return this.graphQlRequest(TITLE_LIST_QUERY, TagFilterVariablesSerializer.INSTANCE, new TagFilterVariables(tagSlug, PER_PAGE, page - 1));
      }
      return this.graphQlRequest(TITLE_LIST_QUERY, SearchVariablesSerializer.INSTANCE, new SearchVariables(query, query, query, PER_PAGE, page - 1, "popularity", null));
   }

   @Override
   protected MangasPage searchMangaParse(Response response) throws IOException {
      return this.popularMangaParse(response);
   }

   @Override
   protected Request mangaDetailsRequest(SManga manga) {
      return this.graphQlRequest(TITLE_QUERY, DetailsVariablesSerializer.INSTANCE, new DetailsVariables(manga.getUrl()));
   }

   @Override
   protected SManga mangaDetailsParse(Response response) throws IOException {
      DetailsTitle title = this.data(response, DetailsResponseSerializer.INSTANCE).getTitle();
      SManga manga = SManga.Companion.create();
      manga.setTitle(title.getName());
      manga.setAuthor(CollectionsKt.joinToString(title.getAuthors(), ", ", "", "", -1, "...", NameSelector.INSTANCE));
      // A genre without a name has nothing to show, so only named genres go before the tags.
      List<NamedItem> genres = new ArrayList<>();
      for (Genre genre : title.getGenres()) {
         if (genre.getName() != null) {
            genres.add(genre);
         }
      }
      genres.addAll(title.getTags());
      manga.setGenre(CollectionsKt.joinToString(genres, ", ", "", "", -1, "...", TitleSelector.INSTANCE));
      String description = title.getDescription();
      Publisher publisher = title.getLabel() == null ? null : title.getLabel().getPublisher();
      if (publisher != null && publisher.getName() != null) {
         description = description == null ? publisher.getName() : description + "\n" + publisher.getName();
      }
      manga.setDescription(description);
      manga.setThumbnail_url(this.thumbnail(title.getTitleCover()));
      return manga;
   }

   @Override
   protected Request chapterListRequest(SManga manga) {
      return this.graphQlRequest(VOLUME_LIST_QUERY, DetailsVariablesSerializer.INSTANCE, new DetailsVariables(manga.getUrl()));
   }

   @Override
   protected List<SChapter> chapterListParse(Response response) throws IOException {
      ListVolume volumes = this.data(response, ChapterResponseSerializer.INSTANCE).getListVolume();
      List<SChapter> chapters = new ArrayList<>(volumes.getEdges().size());
      for (ChapterEdge edge : volumes.getEdges()) {
         ChapterNode node = edge.getNode();
         SChapter chapter = SChapter.Companion.create();
         chapter.setUrl(node.getSlug());
         // A volume that costs coins is marked, since it can't be read until it is bought.
         chapter.setName(node.getVolumeConsumptionCoin().getConsumptionCoin() > 0 ? "🔒 " + node.getName() : node.getName());
         chapters.add(chapter);
      }
      return chapters;
   }

   @Override
   protected Request pageListRequest(SChapter chapter) {
      return this.graphQlRequest(VIEWER_QUERY, ViewerVariablesSerializer.INSTANCE, new ViewerVariables(chapter.getUrl()));
   }

   @Override
   protected List<Page> pageListParse(Response response) throws IOException {
      List<String> urls = ((ViewerResponse) this.data(response, ViewerResponseSerializer.INSTANCE)).getVolumeViewer().getPages();
      List<Page> pages = new ArrayList<>(urls.size());
      for (int index = 0; index < urls.size(); index++) {
         pages.add(new Page(index, "", urls.get(index)));
      }
      return pages;
   }

   final SignIn getSignIn() {
      return this.signIn;
   }

   /**
    * Gets new tokens after a refusal: by refresh when a refresh token is held, else by signing in
    * with the settings. Both go out on the host's plain client, not through the interceptor.
    */
   final synchronized SignIn renewSignIn() throws IOException {
      Request request;
      if (this.signIn != null) {
         request = this.graphQlRequest(REFRESH_MUTATION, RefreshVariablesSerializer.INSTANCE, new RefreshVariables(this.signIn.getRefreshToken()));
      } else {
         SharedPreferences preferences = this.getSourcePreferences();
         String mailAddress = preferences.getString(MAIL_ADDRESS, "");
         String password = preferences.getString(PASSWORD, "");
         if (mailAddress == null || mailAddress.isBlank() || password == null || password.isBlank()) {
            throw new IOException("Sign in: set your mail address and password in the settings of " + this.getName());
         }
         request = this.graphQlRequest(SIGN_IN_MUTATION, LoginVariablesSerializer.INSTANCE, new LoginVariables(mailAddress, password));
      }
      try (Response response = super.getClient().newCall(request).execute()) {
         this.signIn = this.data(response, LoginResponseSerializer.INSTANCE).getSignin();
      } catch (IOException e) {
         // A refused refresh token is dropped, so that the next renewal signs in with the settings.
         this.signIn = null;
         throw e;
      }
      return this.signIn;
   }

   // The cover's key, else its original's, is a path under the site's address.
   private String thumbnail(TitleCover cover) {
      if (cover == null) {
         return null;
      }
      String key = cover.getKey() != null ? cover.getKey() : cover.getOriginKey();
      return key == null ? null : this.getBaseUrl() + "/" + key;
   }

   private <T> Request graphQlRequest(String query, SerializationStrategy<T> serializer, T variables) {
      Map<String, JsonElement> body = new LinkedHashMap<>();
      body.put("query", JsonElementKt.JsonPrimitive(query));
      body.put("variables", Json.Default.encodeToJsonElement(serializer, variables));
      return new Request.Builder().url(this.getBaseUrl() + "/graphql").post(RequestBody.create(new JsonObject(body).toString(), JSON)).build();
   }

   // The answer holds either data or errors; the first error's message is what the user sees.
   private <T> T data(Response response, DeserializationStrategy<T> deserializer) throws IOException {
      JsonObject answer = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(response.body().string()));
      JsonElement errors = answer.get("errors");
      if (errors != null) {
         JsonObject first = JsonElementKt.getJsonObject(JsonElementKt.getJsonArray(errors).get(0));
         throw new IOException(JsonElementKt.getJsonPrimitive(first.get("message")).getContent());
      }
      return Json.Default.decodeFromJsonElement(deserializer, answer.get("data"));
   }
}
